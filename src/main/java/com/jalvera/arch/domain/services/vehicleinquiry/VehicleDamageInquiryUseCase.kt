/*
 * Contract with two independent asynchronous calls, one for the inquiry price and one for
 * submitting a damage inquiry, each reporting through its own callback type.
 */
package com.jalvera.arch.domain.services.vehicleinquiry

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.vehicleinquiry.request.VehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPrice
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryResponse

interface VehicleDamageInquiryUseCase {

    fun getInquiryPrice(callback: InquiryPriceCallback)

    fun inquireDamage(servicePath: String, request: VehicleDamageInquiryRequest, callback: DamageInquiryCallback)

    interface InquiryPriceCallback : BaseUseCaseCallback {

        fun onInquiryPrice(price: VehicleDamageInquiryPrice)
    }

    /**
     * Kept separate from InquiryPriceCallback so a caller implements only the result it is waiting
     * for, while both share onError from BaseUseCaseCallback.
     */
    interface DamageInquiryCallback : BaseUseCaseCallback {

        fun onDamageInquiryResult(result: VehicleDamageInquiryResponse)
    }
}
