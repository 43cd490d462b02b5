/*
 * Contract for loading a stored inquiry result by its numeric history id, delivered asynchronously
 * as VehicleInquiryHistoryData.
 */
package com.jalvera.arch.domain.services.vehicleinquiry

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryHistoryData

interface VehicleInquiryResultFromHistoryUseCase {

    fun retrieveInquiryResultFromHistory(vehicleDamageHistoryId: Int, callback: InquiryHistoryResultCallback)

    interface InquiryHistoryResultCallback : BaseUseCaseCallback {

        // Receives the loaded data; a fetch that succeeds but returns nothing is reported through
        // onError instead.
        fun onHistoryResult(data: VehicleInquiryHistoryData)
    }
}
