/*
 * Declares one call that turns a service-fee request body into a Flow of a possibly null fee
 * model.
 */
package com.jalvera.arch.data.source.remote.london

import com.jalvera.arch.ui.london.ui.bid.servicefee.data.ServiceFeeDataModel
import com.jalvera.arch.ui.london.ui.bid.servicefee.data.ServiceFeeRequestBody
import kotlinx.coroutines.flow.Flow

interface ServiceFeeDataSource {

    fun getServiceFee(serviceFeeRequestBody: ServiceFeeRequestBody): Flow<ServiceFeeDataModel?>
}
