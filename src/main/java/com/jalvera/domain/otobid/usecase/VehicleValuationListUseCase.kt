/*
 * Sends a vehicle pre-valuation request through the repository and returns a Flow of the created
 * result as a domain model. The domain request is mapped to the remote model before the call, and
 * each response is mapped back.
 */
package com.jalvera.domain.otobid.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.VehicleValuationCreateDomainMapper
import com.jalvera.domain.otobid.mapper.VehicleValuationDomainMapper
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel
import com.jalvera.domain.otobid.model.VehicleValuationDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class VehicleValuationListUseCase @Inject constructor(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) :
    BaseUseCase<VehicleValuationListUseCase.Params, VehicleValuationCreateDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<VehicleValuationCreateDomainModel> {
        // A null request reaches postPreValuation as null rather than being rejected here, because
        // the let skips mapping.
        return repository.postPreValuation(
            params.request?.let {
                VehicleValuationDomainMapper.toRemoteDataModel(it)
            }).map {
            // The mapping runs on each value the repository Flow emits, once that Flow is
            // collected.
            VehicleValuationCreateDomainMapper.toDomainModel(it)
        }
    }

    data class Params(val request: VehicleValuationDomainModel?) : BaseUseCase.Params()
}
