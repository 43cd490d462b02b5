/*
 * Fetches a response for one auction id through the repository's fetchFlag and converts each
 * emission to an AutoOfferDomainModel using AutoOfferDomainMapper.
 */
package com.jalvera.domain.london.usecase.socket

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.offer.AutoOfferDomainMapper
import com.jalvera.domain.london.model.response.offer.AutoOfferDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class CheckAutoOfferActiveUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<CheckAutoOfferActiveUseCase.Params, AutoOfferDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<AutoOfferDomainModel> {
        return repository.fetchFlag(
            params.auctionId
        ).map { with(AutoOfferDomainMapper) { it.toDomain() } }
    }

    data class Params(
        val auctionId: Long?,
    ) : BaseUseCase.Params()
}
