/*
 * Forwards codes to the shared effect LiveData, and answers whether the stored box type is the
 * ordinary one.
 */
package unnamed

/**
 * The codes the screens track are the sound-effect codes MainActivity plays (5 click, 6 equipment
 * up, 7 envelope), so tracking one posts it on the app-wide effect event.
 */
object AnalyticsTracker {
    /**
     * Uses postValue, so it may be called from any thread, and observers get the value on the main
     * thread.
     */
    fun track(code: Int) = ShareViewModelHolder.get().effectLiveData.postValue(code)

    /** Box type 1 is the ordinary box; any other type is the special one. */
    fun isOrdinaryBox() = AppPreferences.getProgressBoxType() == 1
}

object EventTracker {
    fun trackEvent(code: Int) = AnalyticsTracker.track(code)
}
