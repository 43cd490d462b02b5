/*
 * Declares a service fee lookup that takes a request body and returns an untyped flow.
 */
package com.jalvera.arch.domain.london.servicefee

import com.jalvera.arch.ui.london.ui.bid.servicefee.data.ServiceFeeRequestBody
import kotlinx.coroutines.flow.Flow

interface ServiceFeeUseCase {
    fun getServiceFee(serviceFeeRequestBody: ServiceFeeRequestBody): Flow<*>
}
