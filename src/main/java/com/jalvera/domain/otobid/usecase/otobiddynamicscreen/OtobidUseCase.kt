/*
 * Publishes the repository's getInappropriateVehicleInformation stream as
 * OtobidInformationDomainModel values through OtobidInformationDomainMapper, taking no input
 * beyond BaseUseCase.Params.
 */
package com.jalvera.domain.otobid.usecase.otobiddynamicscreen

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.OtobidInformationDomainMapper
import com.jalvera.domain.otobid.model.OtobidInformationDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class OtobidUseCase @Inject constructor(
    private val repository: OtobidRepository, private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, OtobidInformationDomainModel>(dispatcher = dispatcher) {

    /**
     * params is unused; each repository emission maps to exactly one domain model, in order.
     */
    override fun execute(params: Params): Flow<OtobidInformationDomainModel> {
        return repository.getInappropriateVehicleInformation().map {
            OtobidInformationDomainMapper.map(it)
        }
    }
}
