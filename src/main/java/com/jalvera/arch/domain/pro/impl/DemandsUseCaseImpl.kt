/*
 * Implements DemandsUseCase by forwarding both calls to ProDataSource and passing each outcome on
 * to the caller's callback. The list path unwraps its response with !!, while the detail path
 * passes a response that may be null straight through.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ProDataSource
import com.jalvera.model.demand.DemandDetailResponse
import com.jalvera.model.demand.DemandListRequest
import com.jalvera.model.demand.DemandResponse

class DemandsUseCaseImpl(
    val proDataSource: ProDataSource
) : DemandsUseCase {

    override fun postDemandList(arg: DemandListRequest, callback: DemandsUseCase.DemandListCallback) {
        proDataSource.fetchDemandList(arg, object : BaseCallback<DemandResponse> {
            override fun onError(error: Error?) {
                callback.onError(error)
            }

            override fun onSuccess(data: DemandResponse?) {
                // A null list response throws NullPointerException here instead of calling
                // onDemandListReceived.
                callback.onDemandListReceived(data!!)
            }
        })
    }

    override fun getDemandDetail(id: Long, callback: DemandsUseCase.DemandDetailCallback) {
        // The demand detail is loaded with fetchClassifiedDetail, keyed by the numeric id.
        proDataSource.fetchClassifiedDetail(id, object : BaseCallback<DemandDetailResponse> {
            override fun onError(error: Error?) {
                callback.onError(error)
            }

            override fun onSuccess(data: DemandDetailResponse?) {
                // There is no null check here: a null detail reaches onDemandDetailReceived, which
                // accepts DemandDetailResponse?.
                callback.onDemandDetailReceived(data)
            }
        })
    }
}
