/*
 * Requests store details from the API through an ApiCallback wrapper and forwards the response or
 * the error to the caller's callback.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.model.account.store.response.MyStoreDetailResponse

class StoreContentUseCaseImpl(private val api: ApiServices) : StoreContentUseCase {

    override fun getMyStoreDetails(callback: StoreContentUseCase.StoreContentCallback) {
        val getDetailsCallback: BaseCallback<MyStoreDetailResponse> =
            object : BaseCallback<MyStoreDetailResponse> {
                override fun onSuccess(result: MyStoreDetailResponse?) {
                    // A success with a null body calls neither callback method, so the caller gets
                    // no signal in that case.
                    result?.let { callback.onDetailsLoaded(it) }
                }

                override fun onError(error: Error) {
                    callback.onError(error)
                }
            }
        api.getMyStoreDetails().enqueue(ApiCallback(getDetailsCallback))
    }
}
