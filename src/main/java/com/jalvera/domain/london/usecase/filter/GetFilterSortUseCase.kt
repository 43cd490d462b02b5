/*
 * Converts the repository's filter-sort stream for a type and an optional session into domain
 * models, one mapped value per emission.
 */
package com.jalvera.domain.london.usecase.filter

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.filter.FilterSortDomainMapper
import com.jalvera.domain.london.model.response.filter.FilterSortDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetFilterSortUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetFilterSortUseCase.Params, FilterSortDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<FilterSortDomainModel> {
        // Each emission here is a single item rather than a list, so the mapper is applied to it
        // directly. A null sessionId is passed to the repository unchanged.
        return repository.fetchByKeyAndId(params.type, params.sessionId)
            .map { item ->
                with(FilterSortDomainMapper) { item.map() }
            }
    }

    data class Params(
        val type: String,
        val sessionId: Long?,
    ) : BaseUseCase.Params()
}
