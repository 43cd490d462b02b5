/*
 * Declares how to load a demand list from a request and one demand's detail by id, with each
 * result reported through its own callback. Both callbacks also inherit the shared
 * BaseUseCaseCallback, which carries errors.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.demand.DemandDetailResponse
import com.jalvera.model.demand.DemandListRequest
import com.jalvera.model.demand.DemandResponse

interface DemandsUseCase {

    fun postDemandList(request: DemandListRequest, callback: DemandListCallback)
    fun getDemandDetail(id: Long, callback: DemandDetailCallback)

    interface DemandListCallback : BaseUseCaseCallback {
        fun onDemandListReceived(response: DemandResponse)
    }

    interface DemandDetailCallback : BaseUseCaseCallback {
        /**
         * The response is nullable, so an implementation can report success without any detail
         * data.
         */
        fun onDemandDetailReceived(response: DemandDetailResponse?)
    }
}
