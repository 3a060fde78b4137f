/*
 * Every accessor builds a ViewModelProvider over the application and asks it for ShareViewModel.
 * The application's store returns the instance it already holds, so every call gives the same
 * object while the application lives.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.evrador.digthegemstone.base.application.BaseApplication
import com.evrador.digthegemstone.base.viewmodel.ShareViewModel

/**
 * Reaches the one app-wide ShareViewModel, kept in the application's ViewModelStore. The screens
 * use every form below, and every other name at the end of this file, for the same instance.
 */
object ShareViewModelHolder {
    /**
     * This is a getter, not a stored field, so this object keeps no reference of its own.
     */
    val shareViewModel: ShareViewModel
        get() = ViewModelProvider(BaseApplication.getInstance(), ViewModelProvider.NewInstanceFactory())
            .get(ShareViewModel::class.java)

    val instance: ShareViewModel
        /**
         * The JvmName gives Java callers instance() for this property, whose default getter would
         * clash with getInstance() below.
         */
        @JvmName("instance") get() = shareViewModel

    fun get(): ShareViewModel = shareViewModel

    fun getInstance(): ShareViewModel = shareViewModel
}

typealias ShareViewModelProvider = ShareViewModelHolder
typealias AppViewModelProvider = ShareViewModelHolder
typealias AppEvents = ShareViewModelHolder
typealias EventCenter = ShareViewModelHolder
typealias EventHub = ShareViewModelHolder
typealias LiveEvents = ShareViewModelHolder
typealias LiveDataBus = ShareViewModelHolder
typealias SharedEventBus = ShareViewModelHolder
typealias GlobalEventBus = ShareViewModelHolder
typealias AppEventBus = ShareViewModelHolder
