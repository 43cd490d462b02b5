/*
 * Loads a stored inquiry result for vehicleDamageHistoryId from the data source and relays it as
 * VehicleInquiryHistoryData. A success with data calls onHistoryResult, and a success without data
 * becomes the generic unexpected-response error. Failures are forwarded as received. The id goes
 * to the data source exactly as given, with no range check in this class.
 */
package com.jalvera.arch.domain.services.vehicleinquiry.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleInquiryResultFromHistoryUseCase
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryHistoryData

/**
 * Retrieve vehicle damage history by history id.
 */
class VehicleInquiryResultFromHistoryUseCaseImpl(private val servicesDataSource: ServicesDataSource) : VehicleInquiryResultFromHistoryUseCase {

    override fun retrieveInquiryResultFromHistory(vehicleDamageHistoryId: Int, callback: VehicleInquiryResultFromHistoryUseCase.InquiryHistoryResultCallback) {

        servicesDataSource.fetchOffers(vehicleDamageHistoryId, object : BaseCallback<VehicleInquiryHistoryData> {
            override fun onSuccess(data: VehicleInquiryHistoryData?) {
                // Example: a successful fetch for id 42 that returns a null body ends in onError
                // with unexpectedResponseError, not in onHistoryResult.
                if (data != null) {
                    callback.onHistoryResult(data)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
