/*
 * Posts to the shared view model's LiveData, so it may be called from any thread, and observers
 * run on the main thread.
 */
package unnamed

/**
 * Tells the dig screen when the auto-dig countdown runs: start with the seconds left, stop when it
 * pauses or ends. The dig area digs by itself while it runs.
 */
object CountdownTracker {
    fun start(seconds: Long) = ShareViewModelHolder.get().countdownStartLiveData.postValue(seconds)

    fun stop() = ShareViewModelHolder.get().countdownStopLiveData.postValue(Unit)
}
