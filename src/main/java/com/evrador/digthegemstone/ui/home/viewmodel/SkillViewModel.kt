/*
 * Three load methods each pass their own lazily created LiveData to one SkillRepository call, so
 * every result comes back through that LiveData. The repository is built lazily with
 * viewModelScope and the base class's resultLiveData.
 */
package com.evrador.digthegemstone.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evrador.digthegemstone.base.bean.autoslide.AutoSlideBean
import com.evrador.digthegemstone.base.bean.prop.PropLevelBean
import com.evrador.digthegemstone.base.bean.prop.UpdatePropLevel
import com.evrador.digthegemstone.base.result.ApiResult
import com.evrador.digthegemstone.base.viewmodel.BaseViewModel

import unnamed.SkillRepository

class SkillViewModel: BaseViewModel() {

    private val repository by lazy { SkillRepository(viewModelScope,resultLiveData) }

    val autoSlideLiveData by lazy { MutableLiveData<AutoSlideBean>() }

    fun loadAutoSlide(){
        repository.fetchAutoSlide(autoSlideLiveData)
    }

    val propLevelLiveData by lazy { MutableLiveData<PropLevelBean>() }

    fun loadPropLevel(){
        repository.fetchPropLevel(propLevelLiveData)
    }

    /**
     * Unlike the other two fields, this wraps its bean in ApiResult.
     */
    val updatePropLevelLiveData by lazy { MutableLiveData<ApiResult<UpdatePropLevel>>() }

    /**
     * id, level and useCount are forwarded unchecked, and the answer lands in
     * updatePropLevelLiveData.
     */
    fun loadUpdatePropLevel(id:Int,level:Int,useCount:Int){
        repository.updatePropLevel(id, level, useCount, updatePropLevelLiveData)
    }

}
