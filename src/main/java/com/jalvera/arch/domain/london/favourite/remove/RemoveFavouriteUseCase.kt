/*
 * Declares removal of favourite bids, for either a single bid id or a batch of ids.
 */
package com.jalvera.arch.domain.london.favourite.remove

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

interface RemoveFavouriteUseCase {
    fun removeFavourite(bidId: Long): Flow<Result<Boolean>>

    fun removeFavourite(bidIdList: List<Long>): Flow<Result<Boolean>>
}
