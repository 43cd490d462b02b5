/*
 * Contract for posting a vehicle pro app report usage record, with no result callback.
 */
package com.jalvera.arch.domain.pro.edr

import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest

interface VehicleProReportUseCase {
    fun postVehicleProAppReportFunnelEdr(proAppReportUsageEdrRequest: ProAppReportUsageEdrRequest)
}
