/*
 * Fetches one page of expertize places for a pre-valuation, narrowed by city and town, by
 * forwarding Params to ExpertizeAppointmentRepository.getExpertizePlaces.
 */
package com.jalvera.london.domain.usecase.otobid

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.otobid.response.ExpertizePlacesResponse
import com.jalvera.london.data.repo.otobid.expertizeappointment.ExpertizeAppointmentRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetExpertizePlacesUseCase(
    private val repository: ExpertizeAppointmentRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetExpertizePlacesUseCase.Params, ExpertizePlacesResponse>(dispatcher) {


    /**
     * All four values are nullable and passed by position as preValuationId, cityId, townId, page.
     * Swapping cityId and townId would still compile, since both are Int?.
     */
    override fun createFlow(params: Params) = repository.getExpertizePlaces(params.preValuationId,params.cityId,params.townId,params.page)

    data class Params(val preValuationId: String?,val cityId: Int?,val townId: Int?,val page:Int?) : BaseUseCase.Params()
}
