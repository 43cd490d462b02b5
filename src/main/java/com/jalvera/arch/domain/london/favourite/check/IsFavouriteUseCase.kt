/*
 * Declares a check of whether a bid is a favourite, emitted as a Boolean flow.
 */
package com.jalvera.arch.domain.london.favourite.check

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

interface IsFavouriteUseCase {
    fun isFavourite(bidId: Long): Flow<Result<Boolean>>
}
