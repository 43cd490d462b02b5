/*
 * Turns a pre-valuation id into a stream of OtobidTransformAuctionDomainModel by asking the
 * repository's getPreValuation for that id and mapping each emission with
 * OtobidTransformAuctionDomainMapper. Callers build the nested Params with the id, and the
 * dispatcher is passed up to BaseUseCase.
 */
package com.jalvera.domain.otobid.usecase.otobiddynamicscreen

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.OtobidTransformAuctionDomainMapper
import com.jalvera.domain.otobid.model.OtobidTransformAuctionDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class FetchOtobidTransformAuctionUseCase @Inject constructor(
    private val repository: OtobidRepository, private val dispatcher: CoroutineDispatcher
) : BaseUseCase<FetchOtobidTransformAuctionUseCase.Params, OtobidTransformAuctionDomainModel>(dispatcher = dispatcher) {

    override fun execute(params: Params): Flow<OtobidTransformAuctionDomainModel> {
        // A null preValuationId is passed on as an empty string rather than failing here, so
        // callers get whatever the repository returns for that value.
        return repository.getPreValuation(params.preValuationId.orEmpty()).map {
            OtobidTransformAuctionDomainMapper.map(it)
        }

    }

    data class Params(val preValuationId: String?) : BaseUseCase.Params()
}
