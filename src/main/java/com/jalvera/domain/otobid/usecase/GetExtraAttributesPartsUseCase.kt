/*
 * Turns a pre-valuation id into a stream of extra-attributes domain models. execute asks the
 * repository to restart that pre-valuation and converts each emitted result with
 * ExtraAttributesDomainMapper. The dispatcher is only passed on to BaseUseCase.
 */
package com.jalvera.domain.otobid.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.ExtraAttributesDomainMapper
import com.jalvera.domain.otobid.model.ExtraAttributesDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetExtraAttributesPartsUseCase @Inject constructor(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetExtraAttributesPartsUseCase.Params, ExtraAttributesDomainModel>(dispatcher) {

    /**
     * The nullable preValuationId goes to the repository unchanged, and nothing here rejects null.
     */
    data class Params(
        val preValuationId: String?
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<ExtraAttributesDomainModel> {
        return repository.restartPreValuation(
            preValuationId = params.preValuationId
        ).map {
            with(ExtraAttributesDomainMapper) { it.toDomainModel() }
        }
    }

}
