/*
 * Produces finalization-message domain models: execute passes the auction id from Params to the
 * repository's fetchHistory call and converts each emitted item with
 * LondonFinalizationMessageDomainMapper.
 */
package com.jalvera.domain.london.usecase.finalization

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.finalization.LondonFinalizationMessageDomainMapper
import com.jalvera.domain.london.model.response.finalization.LondonFinalizationMessageDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class FinalizationMessageUseCase(
    private val repository: LondonRepository, private val dispatcher: CoroutineDispatcher
) : BaseUseCase<FinalizationMessageUseCase.Params, LondonFinalizationMessageDomainModel>(dispatcher) {

    /**
     * auctionId is nullable and is forwarded without a check, so a null id reaches fetchHistory as
     * it is.
     */
    data class Params(
        val auctionId: Long?
    ) : BaseUseCase.Params()

    /**
     * The mapping runs for each emission once the returned flow is collected.
     */
    override fun execute(params: FinalizationMessageUseCase.Params): Flow<LondonFinalizationMessageDomainModel> =
        repository.fetchHistory(
            params.auctionId
        ).map { LondonFinalizationMessageDomainMapper.map(it) }
}
