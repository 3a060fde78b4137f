/*
 * Abstract reward ad base that adds one show method taking an Activity.
 */
package unnamed

import android.app.Activity

abstract class RewardAdProvider : AdHelperBase() {
    abstract fun show(activity: Activity)
}
