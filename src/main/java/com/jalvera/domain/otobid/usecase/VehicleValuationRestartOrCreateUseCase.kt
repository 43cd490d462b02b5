/*
 * Fetches a vehicle valuation by pre-valuation id through the repository and returns a Flow of it.
 * The result uses the same domain model and mapper as the pre-valuation submission result.
 */
package com.jalvera.domain.otobid.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.VehicleValuationCreateDomainMapper
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class VehicleValuationRestartOrCreateUseCase @Inject constructor(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) :
    BaseUseCase<VehicleValuationRestartOrCreateUseCase.Params, VehicleValuationCreateDomainModel>(
        dispatcher
    ) {

    override fun execute(params: Params): Flow<VehicleValuationCreateDomainModel> {
        // The id goes to getVehicleValuation unchanged, so a null id is not checked here.
        return repository.getVehicleValuation(params.preValuationId).map {
            VehicleValuationCreateDomainMapper.toDomainModel(it)
        }
    }

    /**
     * The nullable id is supplied by the caller on each execution.
     */
    data class Params(val preValuationId: String?) : BaseUseCase.Params()
}
