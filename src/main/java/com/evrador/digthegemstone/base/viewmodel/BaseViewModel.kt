/*
 * Shared ViewModel base that holds one lazily created LiveData carrying ApiException values.
 */
package com.evrador.digthegemstone.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import unnamed.ApiException

open class BaseViewModel : ViewModel() {

    /**
     * Created on first access, then the same instance is returned each time.
     */
    val resultLiveData: MutableLiveData<ApiException> by lazy { MutableLiveData<ApiException>() }
}
