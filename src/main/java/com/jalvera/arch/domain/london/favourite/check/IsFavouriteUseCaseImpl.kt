/*
 * Reduces the remote favourite lookup for a bid to a single Boolean.
 */
package com.jalvera.arch.domain.london.favourite.check

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.london.remote.FavouriteRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.util.extension.mapResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsFavouriteUseCaseImpl(
    private val favouriteRemoteDataSource: FavouriteRemoteDataSource
) : IsFavouriteUseCase, BaseCoroutineUseCase() {
    override fun isFavourite(bidId: Long): Flow<Result<Boolean>> {
        // Only the first list element decides the answer: a null element or a null userId gives
        // false.
        return favouriteRemoteDataSource.isFavourite(bidId).map { result ->
            result.mapResult { bids ->
                if (bids.isEmpty())
                    // An empty list yields false here, because calling first() on it would throw.
                    false
                else
                    bids.first()?.userId != null
            }
        }.asUseCaseFlow()
    }
}
