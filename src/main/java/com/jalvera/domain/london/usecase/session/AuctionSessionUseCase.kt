/*
 * Turns the repository's default fetch into a flow of auction-session domain models, converting
 * each emission through AuctionSessionDomainMapper.
 */
package com.jalvera.domain.london.usecase.session

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.session.AuctionSessionDomainMapper
import com.jalvera.domain.london.model.response.session.AuctionSessionDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AuctionSessionUseCase(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, AuctionSessionDomainModel>(dispatcher) {

    /**
     * The params argument is never read, so any BaseUseCase.Params instance produces the same
     * repository call and the same result.
     */
    override fun execute(params: Params): Flow<AuctionSessionDomainModel> {
        return repository.fetchDefault().map {
            with(AuctionSessionDomainMapper) { it.map() }
        }
    }
}
