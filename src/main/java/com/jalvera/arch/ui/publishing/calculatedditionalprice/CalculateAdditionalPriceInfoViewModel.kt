/*
 * Exposes the info screen's title and description as read-only LiveData backed by a private
 * mutable one.
 */
package com.jalvera.arch.ui.publishing.calculatedditionalprice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CalculateAdditionalPriceInfoViewModel @Inject constructor() : ViewModel() {
    private val mutableInfo = MutableLiveData<CalculateAdditionalPriceInfoViewData>()

    val info: LiveData<CalculateAdditionalPriceInfoViewData> = mutableInfo

    /**
     * Both values must be non-null, or nothing is published and info keeps its previous value.
     * postValue delivers later on the main thread.
     */
    fun updateInfo(title: String?, desc: String?) {
        if (title != null && desc != null)
            mutableInfo.postValue(CalculateAdditionalPriceInfoViewData(title, desc))
    }
}
