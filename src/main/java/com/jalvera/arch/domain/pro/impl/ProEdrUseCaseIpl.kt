/*
 * Posts report tracking requests through ApiServices and enqueues each returned call with a
 * BaseCallback wrapped in ApiCallback. Each method builds one call, enqueues it and returns at
 * once. The outcome is only logged at verbose level through Timber and never reaches the caller.
 * No state is kept between calls.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.request.BuyerReportEdrRequest
import com.jalvera.model.request.SellerReportEdrRequest
import timber.log.Timber

class ProEdrUseCaseIpl(private val apiServices: ApiServices) : ProEdrUseCase {
    override fun sendBuyerReportEdr(request: BuyerReportEdrRequest) {
        apiServices.postBuyerReportTrace(request)
            .enqueue(ApiCallback(object : BaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    // The success log includes uniqTrackId so an entry can be matched to the
                    // request that produced it; the error log leaves it out.
                    Timber.v("Success ${request.uniqTrackId} ${request.page.name} ${request.action.name} ")
                }

                override fun onError(error: Error?) {
                    // If error is null, the template prints the text null in place of a message,
                    // so the log line is still written.
                    Timber.v("Error ${request.page.name} ${request.action.name} ${error?.message}")
                }
            }))
    }

    /**
     * Mirrors sendBuyerReportEdr but posts to the seller trace endpoint.
     */
    override fun sendSellerReportEdr(request: SellerReportEdrRequest) {
        apiServices.postSellerReportTrace(request)
            .enqueue(ApiCallback(object : BaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    Timber.v("Success ${request.uniqTrackId} ${request.page.name} ${request.action.name} ")
                }

                override fun onError(error: Error?) {
                    Timber.v("Error ${request.page.name} ${request.action.name} ${error?.message}")
                }

            }))
    }

    /**
     * Funnel events are posted with postMyOfficeReportEdr.
     */
    override fun sendProAppReportFunnelEdr(request: ProAppReportUsageEdrRequest) {
        apiServices.postMyOfficeReportEdr(request)
            .enqueue(ApiCallback(object : BaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    // section and action are written through their string form here, not through
                    // .name as in the buyer and seller logs.
                    Timber.v("Success ${request.uniqTrackId} ${request.section} ${request.action} ")
                }

                override fun onError(error: Error?) {
                    Timber.v("Error ${request.section} ${request.action} ${error?.message}")
                }
            }))
    }
}
