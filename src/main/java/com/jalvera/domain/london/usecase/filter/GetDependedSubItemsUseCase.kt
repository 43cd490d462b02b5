/*
 * Turns the repository's keyed filter-item stream into domain models. Each list that the
 * repository emits for the given model, type and session is converted element by element, with its
 * order kept.
 */
package com.jalvera.domain.london.usecase.filter

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.filter.FilterItemDomainMapper
import com.jalvera.domain.london.model.response.filter.FilterItemDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetDependedSubItemsUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetDependedSubItemsUseCase.Params, List<FilterItemDomainModel>>(dispatcher) {

    override fun execute(params: Params): Flow<List<FilterItemDomainModel>> {
        return repository.fetchByKeys(params.model, params.type, params.sessionId)
            .map {
                // The outer map transforms each emission of the flow, and this inner map converts
                // every element of that list, so an empty list comes out as an empty list.
                it.map {
                    with(FilterItemDomainMapper) { it.map() }
                }
            }
    }

    data class Params(
        val model: String,
        val type: String,
        val sessionId: Long?,
    ) : BaseUseCase.Params()
}
