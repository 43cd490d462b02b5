/*
 * Fetches the store's business information from the API and publishes the outcome as a success or
 * error DataResource on one LiveData that lives as long as this object. Callers observe the
 * LiveData and call loadBusinessInformation; each call enqueues a new request and posts its own
 * result. A non-null successful result is also kept in a private field.
 */
package com.jalvera.arch.domain.services.realestate.imp

import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.model.account.store.response.RalStoreBusinessInformationRalDto
import javax.inject.Singleton

@Singleton
class StoreBusinessInformationUseCaseImpl(
    private val api: ApiServices,
) : StoreBusinessInformationUseCase {

    /**
     * Shared by every load, so a later result replaces an earlier one for all observers.
     */
    private val liveData: MutableLiveData<DataResource<RalStoreBusinessInformationRalDto>> =
        MutableLiveData()
    private var businessInformation: RalStoreBusinessInformationRalDto? = null

    override fun loadBusinessInformation() {
        val call =
            api.getBusinessInfo()

        call.enqueue(
            ApiCallback(
                object : BaseCallback<RalStoreBusinessInformationRalDto> {
                    override fun onSuccess(dto: RalStoreBusinessInformationRalDto?) {
                        // postValue works from any thread, so it does not matter which thread
                        // ApiCallback delivers on; a null body is still posted as a success.
                        liveData.postValue(
                            DataResource.success(dto),
                        )
                        dto?.let {
                            setBusinessInformation(it)
                        }
                    }

                    override fun onError(error: Error) {
                        // Error results carry null data, so this resource does not repeat the last
                        // loaded value.
                        liveData.postValue(
                            DataResource.forError(null, error),
                        )
                    }
                },
            ),
        )
    }

    override fun getBusinessInformationLiveData(): MutableLiveData<DataResource<RalStoreBusinessInformationRalDto>> =
        liveData

    private fun setBusinessInformation(info: RalStoreBusinessInformationRalDto?) {
        this.businessInformation = info
    }
}
