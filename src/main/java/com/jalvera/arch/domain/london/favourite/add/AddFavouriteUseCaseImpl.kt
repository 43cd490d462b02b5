/*
 * Turns the remote add-favourite response into a Boolean that is true when the response carries a
 * user id.
 */
package com.jalvera.arch.domain.london.favourite.add

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.london.remote.FavouriteRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.util.extension.mapResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AddFavouriteUseCaseImpl(
    private val favouriteRemoteDataSource: FavouriteRemoteDataSource
) : AddFavouriteUseCase, BaseCoroutineUseCase() {
    override fun addFavourite(bidId: Long): Flow<Result<Boolean>> {
        // Each emitted Result goes through mapResult, so only its payload is converted, and the
        // resulting flow then passes through asUseCaseFlow from the base class.
        return favouriteRemoteDataSource.addFavourite(bidId)
            .map { result ->
                result.mapResult { response ->
                    response.userId != null
                }
            }
            .asUseCaseFlow()
    }
}
