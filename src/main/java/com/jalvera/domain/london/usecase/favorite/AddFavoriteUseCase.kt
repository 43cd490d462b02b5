/*
 * Wraps the repository's fetchRecord call for one auction id and turns every value it emits into a
 * FavoriteDomainModel through FavoriteDomainMapper; the dispatcher is handed to BaseUseCase.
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
class AddFavoriteUseCase @Inject constructor(
    private val repository: LondonRepository, private val dispatcher: CoroutineDispatcher
) : BaseUseCase<AddFavoriteUseCase.Params, FavoriteDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<FavoriteDomainModel> {
        // A null auctionId is forwarded as it is, and the mapper runs once for each emission,
        // giving one FavoriteDomainModel per value.
        return repository.fetchRecord(params.auctionId).map { with(FavoriteDomainMapper) { it.map() } }
    }

    data class Params(val auctionId: Long?) : BaseUseCase.Params()

}
