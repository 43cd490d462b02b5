/*
 * Exposes the repository's getOtobidInformation stream as ExpertiseInformationDomainModel values,
 * mapping each emission through ExpertiseInformationDomainMapper; it needs no input of its own, so
 * it takes the base BaseUseCase.Params type and hands its dispatcher to BaseUseCase.
 */
package com.jalvera.domain.otobid.usecase.otobiddynamicscreen

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.ExpertiseInformationDomainMapper
import com.jalvera.domain.otobid.model.ExpertiseInformationDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class FetchInappropriateVehicleInformationUseCase @Inject constructor(
    private val repository: OtobidRepository, private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, ExpertiseInformationDomainModel>(dispatcher = dispatcher) {

    /**
     * params is ignored; every emission from getOtobidInformation becomes one domain model, in the
     * same order, and the mapping runs only as the returned flow is collected.
     */
    override fun execute(params: Params): Flow<ExpertiseInformationDomainModel> {
        return repository.getOtobidInformation().map {
            ExpertiseInformationDomainMapper.map(it)
        }
    }
}
