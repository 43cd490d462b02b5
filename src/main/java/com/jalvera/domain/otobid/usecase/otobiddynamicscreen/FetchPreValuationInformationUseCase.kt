package com.jalvera.domain.otobid.usecase.otobiddynamicscreen

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.PreValuationInformationDomainMapper
import com.jalvera.domain.otobid.model.PreValuationInformationDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class FetchPreValuationInformationUseCase @Inject constructor(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<FetchPreValuationInformationUseCase.Params, PreValuationInformationDomainModel>(dispatcher = dispatcher) {

    override fun execute(params: Params): Flow<PreValuationInformationDomainModel> {
        // orEmpty turns a null preValuationId into an empty string, so the repository call is
        // still made when no id was given.
        return repository.getSupplementaryInfoInputs(params.preValuationId.orEmpty()).map {
            PreValuationInformationDomainMapper.toDomainModel(it)
        }
    }

    data class Params(val preValuationId: String?) : BaseUseCase.Params()
}
