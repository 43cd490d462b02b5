/*
 * Fetches the Otobid touch point for a page from the repository and maps each emitted remote model
 * to its domain model. Null emissions pass through as null instead of being mapped.
 */
package com.jalvera.domain.sahi360.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.sahi360.repo.Sahi360Repository
import com.jalvera.domain.sahi360.mapper.OtobidTouchPointDomainMapper
import com.jalvera.domain.sahi360.model.OtobidTouchPointDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOtobidTouchPointUseCase(
    private val repository: Sahi360Repository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetOtobidTouchPointUseCase.Params, OtobidTouchPointDomainModel?>(dispatcher) {

    data class Params(
        val page: String
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<OtobidTouchPointDomainModel?> {
        /**
         * Mapping runs once per emission, so the returned flow emits exactly as often as the
         * repository flow does.
         */
        return repository.getOtobidTouchPoint(params.page).map { remoteModel ->
            remoteModel?.let {
                OtobidTouchPointDomainMapper.toDomainModel(it)
            }
        }
    }
}
