/*
 * Fetches the entries for one auction id through fetchEntry and converts each element of every
 * emitted list with FavoriteDomainMapper, so callers get a list of FavoriteDomainModel per
 * emission; the dispatcher is passed on to BaseUseCase.
 */
package com.jalvera.domain.london.usecase.favorite

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.favorite.FavoriteDomainMapper
import com.jalvera.domain.london.model.response.favorite.FavoriteDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class IsFavoriteUseCase @Inject constructor(
    private val repository: LondonRepository, private val dispatcher: CoroutineDispatcher
) : BaseUseCase<IsFavoriteUseCase.Params, List<FavoriteDomainModel>>(dispatcher) {

    override fun execute(params: Params): Flow<List<FavoriteDomainModel>> {
        // The outer map handles each emission and the inner map each item, so size and order are
        // kept and an empty list stays empty.
        return repository.fetchEntry(params.auctionId).map { list ->
            list.map { with(FavoriteDomainMapper) { it.map() } }
        }
    }

    data class Params(val auctionId: Long?) : BaseUseCase.Params()

}
