/*
 * Asks the bid list remote data source for sub-items that depend on a model and passes the flow
 * through the inherited wrapFlow helper.
 */
package com.jalvera.arch.domain.london.list.filtersort.dependent

import com.jalvera.arch.data.source.remote.london.remote.BidListRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import kotlinx.coroutines.flow.Flow

class GetDependentSubItemsUseCaseImpl(
    private val bidListRemoteDataSource: BidListRemoteDataSource
): BaseCoroutineUseCase(), GetDependentSubItemsUseCase {
    override fun getDependentSubItems(model: String, sessionId: Long?): Flow<*> {
        // Because of the star-projected return type, callers must check or cast the elements they
        // receive.
        return wrapFlow(bidListRemoteDataSource.onDependentSubItems(model = model, sessionId = sessionId))
    }
}
