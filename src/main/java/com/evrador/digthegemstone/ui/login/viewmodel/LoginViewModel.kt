/*
 * Login view model that hands Facebook and Google sign-in requests to a repository built from its
 * coroutine scope and the base result LiveData, passing the same user LiveData to both calls.
 */
package com.evrador.digthegemstone.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evrador.digthegemstone.base.bean.user.FacebookUserBean
import com.evrador.digthegemstone.base.bean.user.UserBean
import com.evrador.digthegemstone.base.viewmodel.BaseViewModel

import unnamed.LoginRepository

class LoginViewModel : BaseViewModel() {


    val repository: LoginRepository by lazy { LoginRepository(viewModelScope, resultLiveData) }

    /**
     * The JVM getter is renamed so it does not clash with the explicit getUserLiveData() below,
     * which returns this same object.
     */
    @get:JvmName("userLiveDataP")
    val userLiveData by lazy { MutableLiveData<UserBean>() }

    fun getUserLiveData() = userLiveData

    fun loginByFacebook(loginInfo: FacebookUserBean) {
        repository.loginByFacebook(loginInfo,userLiveData)
    }

    /**
     * The Google sign-in posts into the same userLiveData as the Facebook one, so one observer
     * handles both results.
     */
    fun  loginByGoogle(loginInfo: FacebookUserBean){

        repository.loginByGoogle(loginInfo,userLiveData)
    }

}
