/*
 * Saves a favorite search through UserDataSource and relays the result or error to the caller's
 * callback. saveFavorite builds a SaveFavoriteRequest from the search parameter's duration, title,
 * email and push settings and passes the query parameters unchanged.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.UserDataSource
import com.jalvera.arch.domain.user.SaveFavoriteUseCase
import com.jalvera.model.favorites.request.RalFavoriteSearchParam
import com.jalvera.model.favorites.request.SaveFavoriteRequest
import com.jalvera.model.favorites.response.AddFavoriteSearchResult

class SaveFavoriteUseCaseImpl constructor(
    private val userDataSource: UserDataSource
) : SaveFavoriteUseCase {

    override fun saveFavorite(
        queryParameters: Map<*, *>,
        request: RalFavoriteSearchParam,
        useCaseCallback: SaveFavoriteUseCase.UseCaseCallback
    ) {
        // duration must be non-null: the !! throws NullPointerException before any request is
        // sent.
        userDataSource.saveFavorite(queryParameters, SaveFavoriteRequest(request.duration!!, request.title, request.email, request.push), object : BaseCallback<AddFavoriteSearchResult> {
            override fun onSuccess(data: AddFavoriteSearchResult) {
                useCaseCallback.onFavoriteSaved(data)
            }

            override fun onError(error: Error?) {
                useCaseCallback.onError(error)
            }
        })
    }
}
