package unnamed

/** When the running auto-dig countdown ends, in ms since the epoch; 0 while none runs. */
object CountdownTracker {
    var endTime = 0L
        private set

    fun start(seconds: Long) {
        endTime = System.currentTimeMillis() + seconds * 1000
    }

    fun stop() {
        endTime = 0L
    }
}
