/*
 * A base dialog whose content comes from createContentView, which subclasses override. onCreate
 * sets that view and clears the window background. With wide set, the window spans the screen
 * width with 45dp of side padding.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar

/**
 * The app's plain dialog: a title-less window on a transparent background, holding a loading
 * spinner. MessageDialog and TipDialog show their own content in it, [wide] across the screen.
 */
open class LoadingDialog(context: Context, private val wide: Boolean = false) : Dialog(context) {

    init {
        // A window feature must be requested before any content is set, so this runs in init,
        // ahead of onCreate's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createContentView())
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (wide) {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                decorView.setPadding(dpToPx(45f), 0, dpToPx(45f), 0)
            }
        }
    }

    protected open fun createContentView(): View = ProgressBar(context)
}
