/*
 * Declares three tracking sends for buyer, seller and funnel report events; none takes a callback,
 * so callers get no result back.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.request.BuyerReportEdrRequest
import com.jalvera.model.request.SellerReportEdrRequest

interface ProEdrUseCase {
    fun sendBuyerReportEdr(request: BuyerReportEdrRequest)
    fun sendSellerReportEdr(request: SellerReportEdrRequest)
    fun sendProAppReportFunnelEdr(request: ProAppReportUsageEdrRequest)
}
