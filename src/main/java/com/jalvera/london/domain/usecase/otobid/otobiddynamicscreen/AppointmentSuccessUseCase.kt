/*
 * Loads the confirmed-appointment information for one pre-valuation id as a flow, delegating to
 * OtobidRepository.getAppointmentConfirmedInformation and passing the injected dispatcher to
 * BaseUseCase.
 */
package com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.otobid.response.AppointmentConfirmedInformationResponse
import com.jalvera.london.data.repo.otobid.otobiddynamicscreen.repository.OtobidRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AppointmentSuccessUseCase(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<AppointmentSuccessUseCase.Params, AppointmentConfirmedInformationResponse>(dispatcher) {

    override fun createFlow(params: Params): Flow<AppointmentConfirmedInformationResponse> {
        // orEmpty turns a null id into an empty string, so the repository is still called instead
        // of the use case failing on null.
        return repository.getAppointmentConfirmedInformation(params.preValuationId.orEmpty())
    }

    data class Params(
        val preValuationId: String?
    ) : BaseUseCase.Params()

}
