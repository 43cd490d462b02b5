/*
 * Contract for an asynchronous add-to-basket request whose outcome reaches the caller only through
 * the nested callback.
 */
package com.jalvera.arch.domain.services.vehicleinquiry

import com.jalvera.arch.domain.BaseUseCaseCallback

interface VehicleDamageInquiryAddToBasketUseCase {

    fun getAddToBasketResponse(servicePath: String, returnUrl: Long, callback: VehicleDamageInquiryAddToBasketCallback)

    interface VehicleDamageInquiryAddToBasketCallback : BaseUseCaseCallback {
        // Receives a non-null flag on success; failures arrive through onError from
        // BaseUseCaseCallback instead.
        fun onAddedToBasket(addedToBasket: Boolean)
    }
}
