/*
 * Contract for posting a pro app report usage record, with no callback for the result.
 */
package com.jalvera.arch.domain.pro.edr

import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest

interface ProReportUseCase {
    fun postProAppReportFunnelEdr(proAppReportUsageEdrRequest: ProAppReportUsageEdrRequest)
}
