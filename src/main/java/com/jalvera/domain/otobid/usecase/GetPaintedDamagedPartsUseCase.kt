/*
 * Loads the painted or damaged parts of one pre-valuation as a Flow of domain models. execute
 * forwards the id to the repository and converts each emitted value with
 * PaintedOrDamagedPartsDomainMapper. The dispatcher is only handed to BaseUseCase.
 */
package com.jalvera.domain.otobid.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.PaintedOrDamagedPartsDomainMapper
import com.jalvera.domain.otobid.model.PaintedOrDamagedPartsDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetPaintedDamagedPartsUseCase @Inject constructor(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetPaintedDamagedPartsUseCase.Params, PaintedOrDamagedPartsDomainModel>(
    dispatcher
) {
    /**
     * A null preValuationId is passed through as is, so the repository decides how to handle it.
     */
    data class Params(
        val preValuationId: String?
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<PaintedOrDamagedPartsDomainModel> {
        return repository.getPaintedOrDamagedParts(params.preValuationId).map {
            // Mapping is lazy: it runs only when the returned Flow is collected, once per
            // emission.
            PaintedOrDamagedPartsDomainMapper.toDomainModel(it)
        }
    }

}
