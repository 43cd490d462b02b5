/*
 * Fetches the service fee by taking two fields from the request body and passing them to
 * NewService inside suspendFlow.
 */
package com.jalvera.arch.data.source.remote.london.remote

import com.jalvera.arch.api.NewService
import com.jalvera.arch.data.source.remote.london.ServiceFeeDataSource
import com.jalvera.arch.ui.london.ui.bid.servicefee.data.ServiceFeeDataModel
import com.jalvera.arch.ui.london.ui.bid.servicefee.data.ServiceFeeRequestBody
import com.jalvera.arch.util.extension.suspendFlow
import kotlinx.coroutines.flow.Flow

class ServiceFeeRemoteDataSource(private val apiService: NewService) : ServiceFeeDataSource {

    override fun getServiceFee(serviceFeeRequestBody: ServiceFeeRequestBody): Flow<ServiceFeeDataModel?> =
        suspendFlow {
            // Both fields are asserted non-null, so a body missing either one throws
            // NullPointerException inside the suspendFlow block.
            apiService.getServiceFee(
                serviceFeeRequestBody.userType!!,
                serviceFeeRequestBody.auctionType!!
            )
        }
}
