/*
 * Sends two kinds of estate detail EDR requests to the data source and never reports a result.
 * Each method builds its own anonymous callback whose success and error handlers are both empty.
 * Callers therefore get no signal of whether the request went through. The two methods differ only
 * in the request type they take and the data source method they call.
 */
package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.EstateDetailEdrUseCase
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailCallLeadEdrRequest
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrRequest
import com.jalvera.arch.model.estateproject.edr.response.EstateDetailEdrResponse

class EstateDetailEdrUseCaseImpl(val dataSource: EstateProjectDataSource) : EstateDetailEdrUseCase {

    override fun sendEstateDetailEdr(request: EstateDetailEdrRequest) {
        // This is the same reference as request, so nothing is copied or changed before it is
        // sent.
        val estateDetailEdrRequest = request
        val apiCallback = object : BaseCallback<EstateDetailEdrResponse> {
            override fun onSuccess(data: EstateDetailEdrResponse?) {
                // DO NOTHING
            }

            override fun onError(error: com.jalvera.arch.data.Error?) {
                // DO NOTHING
            }
        }
        dataSource.traceEstateDetail(estateDetailEdrRequest, apiCallback)
    }

    /**
     * Works like sendEstateDetailEdr but calls traceEstateDetailCallLead. The callback is still
     * typed for EstateDetailEdrResponse.
     */
    override fun sendEstateDetailCallLeadEdr(request: EstateDetailCallLeadEdrRequest) {
        val estateDetailCallLeadEdrRequest = request
        val apiCallback = object : BaseCallback<EstateDetailEdrResponse> {
            override fun onSuccess(data: EstateDetailEdrResponse?) {
                // DO NOTHING
            }

            override fun onError(error: com.jalvera.arch.data.Error?) {
                // DO NOTHING
            }
        }
        dataSource.traceEstateDetailCallLead(estateDetailCallLeadEdrRequest, apiCallback)
    }
}
