/*
 * Turns the repository's extra-attributes stream for one pre-valuation id into
 * VehicleValuationCreateDomainModel values by passing each emitted item through
 * VehicleValuationCreateDomainMapper. The dispatcher goes only to BaseUseCase, and execute itself
 * never switches threads.
 */
package com.jalvera.domain.otobid.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.VehicleValuationCreateDomainMapper
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetVehicleValuationListUseCase(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetVehicleValuationListUseCase.Params, VehicleValuationCreateDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<VehicleValuationCreateDomainModel> {
        // A null preValuationId is passed on unchanged. The mapper runs once per emitted item, and
        // any exception it throws reaches the collector.
        return repository.getVehicleExtraAttributes(params.preValuationId).map {
            VehicleValuationCreateDomainMapper.toDomainModel(it)
        }
    }

    data class Params(
        val preValuationId: String?
    ) : BaseUseCase.Params()
}
