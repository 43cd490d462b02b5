/*
 * Looks up favorites by auction status: the optional status is reduced to its name string and
 * passed to the repository's fetchByName, and each emitted result becomes a
 * FavoriteListDomainModel through FavoriteListDomainMapper. The dispatcher goes to BaseUseCase.
 */
package com.jalvera.domain.london.usecase.favorite

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.favorite.FavoriteListDomainMapper
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.favorite.FavoriteListDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetFavoriteListUseCase @Inject constructor(
    private val repository: LondonRepository, private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetFavoriteListUseCase.Params, FavoriteListDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<FavoriteListDomainModel> {
        // With no status, fetchByName receives null rather than a default name; otherwise it gets
        // the status's name property, so a constant named OPEN would arrive as the string "OPEN".
        return repository.fetchByName(params.status?.name).map { with(FavoriteListDomainMapper) { it.map() } }
    }

    data class Params(val status: AuctionStatus?) : BaseUseCase.Params()

}
