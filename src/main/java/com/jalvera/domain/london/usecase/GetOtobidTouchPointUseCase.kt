/*
 * Fetches a touch-point response from LondonRepository for the given language and turns it into a
 * domain model; the dispatcher is only forwarded to BaseUseCase.
 */
package com.jalvera.domain.london.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.OtobidTouchPointDomainMapper
import com.jalvera.domain.london.model.OtobidTouchPointDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOtobidTouchPointUseCase(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetOtobidTouchPointUseCase.Params, OtobidTouchPointDomainModel?>(dispatcher) {

    data class Params(
        val language: String
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<OtobidTouchPointDomainModel?> {
        return repository.fetchByCode(params.language).map { response ->
            response?.let { with(OtobidTouchPointDomainMapper) { it.toDomain() } }
        }
    }
}
