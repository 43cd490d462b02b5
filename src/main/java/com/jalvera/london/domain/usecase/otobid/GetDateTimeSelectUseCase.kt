/*
 * Asks ExpertizeAppointmentRepository for the date and time choices of an appointment, chosen by a
 * pre-valuation id and an address id. Both ids are nullable.
 */
package com.jalvera.london.domain.usecase.otobid

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.otobid.response.DateTimeSelectResponse
import com.jalvera.london.data.repo.otobid.expertizeappointment.ExpertizeAppointmentRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetDateTimeSelectUseCase(
    private val repository: ExpertizeAppointmentRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetDateTimeSelectUseCase.Params, DateTimeSelectResponse>(dispatcher) {


    /**
     * The arguments are positional, so their order must match the parameter order of
     * getDateTimeSelect.
     */
    override fun createFlow(params: Params) = repository.getDateTimeSelect(params.preValuationId,params.addressId)

    data class Params(val preValuationId: String?,val addressId:Int?) : BaseUseCase.Params()
}
