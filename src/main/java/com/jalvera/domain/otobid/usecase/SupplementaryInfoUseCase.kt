/*
 * Looks up confirmed-appointment information for a pre-valuation id and converts each emitted item
 * to a JatoVehicleDomainModel through the extension function on JatoVehicleDomainMapper. Params
 * holds only the nullable id, which reaches the repository unchecked.
 */
package com.jalvera.domain.otobid.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.JatoVehicleDomainMapper
import com.jalvera.domain.otobid.model.JatoVehicleDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class SupplementaryInfoUseCase(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SupplementaryInfoUseCase.Params, JatoVehicleDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<JatoVehicleDomainModel> {
        return repository.getAppointmentConfirmedInformation(
            params.preValuationId
        ).map {
            // The mapper runs once per emitted item, and an exception it throws ends the flow for
            // the collector.
            with(JatoVehicleDomainMapper) { it.toDomainModel() }
        }
    }

    data class Params(
        val preValuationId: String?
    ) : BaseUseCase.Params()
}
