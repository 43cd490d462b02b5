/*
 * Declares adding a bid to favourites, reporting success as a Boolean flow.
 */
package com.jalvera.arch.domain.london.favourite.add

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

interface AddFavouriteUseCase {
    fun addFavourite(bidId: Long): Flow<Result<Boolean>>
}
