/*
 * Tracks activities through the application lifecycle callbacks, adding each on creation and
 * removing it on destruction. The top is therefore the newest activity still alive, which is not
 * necessarily the one in front.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The app's live activities in the order they were created; App registers it. */
object ActivityStack : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()

    /**
     * Returns the object itself, for callers written against an instance accessor.
     */
    fun getInstance() = this

    fun getTopActivity(): Activity? = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/**
 * A second name for the same object.
 */
typealias ActivityStackManager = ActivityStack
