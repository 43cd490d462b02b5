/*
 * Removes favourites by encoding the ids into one request body for the remote data source, and the
 * single-id overload reuses the list path.
 */
package com.jalvera.arch.domain.london.favourite.remove

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.london.remote.FavouriteRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

class RemoveFavouriteUseCaseImpl(private val favouriteRemoteDataSource: FavouriteRemoteDataSource) : BaseCoroutineUseCase(), RemoveFavouriteUseCase {
    override fun removeFavourite(bidId: Long): Flow<Result<Boolean>> = removeFavourite(listOf(bidId))

    override fun removeFavourite(bidIdList: List<Long>): Flow<Result<Boolean>> {
        // An empty list returns a flow that completes without emitting, so no request is sent.
        if (bidIdList.isEmpty()) return emptyFlow()
        var body = ""

        // For [5, 9] the body becomes auctionId=5&auctionId=9, because the separator is skipped
        // after the last id.
        bidIdList.forEachIndexed { index, value ->
            body += "auctionId=$value"
            if (index != bidIdList.size - 1) {
                body += "&"
            }
        }
        return favouriteRemoteDataSource.removeFavourite(body).map { it }.mapIt()
    }
}
