package com.evrador.digthegemstone.ui.home.fragment

// Hands the current draw count to the listener set on the dialog.
internal class  ListenerNotifier(private val fragment: LuckyDrawDialogFragment) : () -> Unit {
    override fun invoke() {
        notifyListener()
    }
    /**
     * Does nothing if no listener is set. Before data is bound it passes -1.
     */
    fun notifyListener() {
        LuckyDrawDialogFragment.getListener(fragment)?.invoke(LuckyDrawDialogFragment.getSpinCount(fragment))
    }
}
