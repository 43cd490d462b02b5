/*
 * Declares a load trigger and a LiveData that reports the store business information result, so
 * callers start a load and observe it separately.
 */
package com.jalvera.arch.domain.services.realestate.imp

import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.model.account.store.response.RalStoreBusinessInformationRalDto

interface StoreBusinessInformationUseCase {
    fun loadBusinessInformation()
    fun getBusinessInformationLiveData(): MutableLiveData<DataResource<RalStoreBusinessInformationRalDto>>
}
