/*
 * Provides a paged list of selectable places for a pre-valuation, filtered by city and town.
 * execute gets the repository's paging stream, caches it in the caller's scope, and then maps
 * every item of each page to SelectablePlaceDomainModel.
 */
package com.jalvera.domain.otobid.usecase

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.SelectablePlaceDomainMapper
import com.jalvera.domain.otobid.model.SelectablePlaceDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetSelectablePlacesUseCase @Inject constructor(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetSelectablePlacesUseCase.Params, PagingData<SelectablePlaceDomainModel>>(
    dispatcher = dispatcher
) {
    /**
     * cityId and townId may be null and are forwarded untouched. The cached pages are dropped when
     * scope is cancelled, so scope sets their lifetime.
     */
    data class Params(
        val preValuationId: String?,
        val cityId: Int?,
        val townId: Int?,
        val scope: CoroutineScope
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<PagingData<SelectablePlaceDomainModel>> {
        /**
         * cachedIn comes before the mapping, so the repository's pages are shared. The outer Flow
         * map and the inner PagingData map still rerun for each collector, and they convert places
         * lazily as pages load. Each execute call builds a new cached stream.
         */
        return repository.getExpertizePlacesByTown(
            preValuationId = params.preValuationId,
            cityId = params.cityId,
            townId = params.townId
        ).cachedIn(scope = params.scope)
            .map { pagingData ->
                pagingData.map { SelectablePlaceDomainMapper.toDomainModel(it) }
            }
    }

}
