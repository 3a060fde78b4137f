/*
 * Adds to AdHelperBase four optional callbacks, primary and secondary action and view-ready
 * listeners; the public getters and setters reach only the primary pair, the secondary ones only
 * subclasses.
 */
package unnamed

import android.view.ViewGroup

abstract class ListenerHost : AdHelperBase() {

    protected var primaryListener: ActionListener? = null
    protected var primaryViewListener: ViewListener? = null
    protected var secondaryListener: ActionListener? = null
    protected var secondaryViewListener: ViewListener? = null

    interface ActionListener {
        fun onAction()
    }

    interface ViewListener {
        fun onViewReady(viewGroup: ViewGroup)
    }

    /**
     * Leaves all four fields null; each let runs only for a set field, so the outcome is the same.
     */
    fun clearListeners() {
        primaryListener?.let { primaryListener = null }
        primaryViewListener?.let { primaryViewListener = null }
        secondaryListener?.let { secondaryListener = null }
        secondaryViewListener?.let { secondaryViewListener = null }
    }

    fun getActionListener(): ActionListener? = primaryListener

    fun getViewListener(): ViewListener? = primaryViewListener

    fun setActionListener(listener: ActionListener) {
        primaryListener = listener
    }

    fun setViewListener(listener: ViewListener) {
        primaryViewListener = listener
    }
}
