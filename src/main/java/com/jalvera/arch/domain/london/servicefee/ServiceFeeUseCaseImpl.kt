/*
 * Sends a service fee request body to the service fee remote data source and passes the resulting
 * flow through the inherited wrapFlow helper.
 */
package com.jalvera.arch.domain.london.servicefee

import com.jalvera.arch.data.source.remote.london.remote.ServiceFeeRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.ui.london.ui.bid.servicefee.data.ServiceFeeRequestBody
import kotlinx.coroutines.flow.Flow

class ServiceFeeUseCaseImpl(
    private val serviceFeeRemoteDataSource: ServiceFeeRemoteDataSource
): BaseCoroutineUseCase(), ServiceFeeUseCase {
    override fun getServiceFee(serviceFeeRequestBody: ServiceFeeRequestBody): Flow<*> {
        // The request body goes to the data source unchanged, and callers must check or cast each
        // element of the star-projected flow.
        return wrapFlow(serviceFeeRemoteDataSource.getServiceFee(serviceFeeRequestBody = serviceFeeRequestBody))
    }
}
