/*
 * Declares a callback-based fetch of store details; the callback adds a details-loaded event to
 * the base use-case callback.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.store.response.MyStoreDetailResponse

interface StoreContentUseCase {
    fun getMyStoreDetails(callback: StoreContentCallback)

    interface StoreContentCallback : BaseUseCaseCallback {
        fun onDetailsLoaded(response: MyStoreDetailResponse)
    }
}
