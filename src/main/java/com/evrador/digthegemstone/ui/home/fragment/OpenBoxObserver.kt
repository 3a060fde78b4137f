/*
 * Observes a Unit event whose value carries nothing; the shared view model is held only for the
 * log line.
 */
package com.evrador.digthegemstone.ui.home.fragment

import com.evrador.digthegemstone.base.viewmodel.ShareViewModel
import unnamed.log

class OpenBoxObserver(
    private val model: ShareViewModel,
    private val fragment: HomeFragment
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Logs every emission, then always has the fragment open a box.
        log("BoxFragment ----> $model@HomeBoxFragment")
        fragment.openBox()
    }
}
