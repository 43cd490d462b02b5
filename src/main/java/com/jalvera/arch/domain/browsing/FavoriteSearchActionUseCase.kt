/*
 * Declares saving a favorite search from a query-parameter map plus request parameters. The saved
 * response goes to a callback, which also receives errors through the onError it inherits from
 * BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.browsing

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.favorites.response.AddFavoriteSearchResponse
import com.jalvera.model.request.AddFavoriteSearchParams

interface FavoriteSearchActionUseCase {

    fun saveFavoriteSearch(
        queryParameters: Map<*, *>,
        favoriteSearchParams: AddFavoriteSearchParams,
        callback: FavoriteSearchSaveCallback,
    )

    interface FavoriteSearchSaveCallback : BaseUseCaseCallback {
        fun onFavoriteSearchSaved(addFavoriteSearchResponse: AddFavoriteSearchResponse)
    }
}
