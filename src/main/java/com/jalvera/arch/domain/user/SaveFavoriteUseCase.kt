/*
 * Contract for saving a favorite search: the caller passes query parameters and search settings,
 * and the nested callback receives the saved result or, through BaseUseCaseCallback, an error.
 */
package com.jalvera.arch.domain.user

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.favorites.request.RalFavoriteSearchParam
import com.jalvera.model.favorites.response.AddFavoriteSearchResult

interface SaveFavoriteUseCase {
    interface UseCaseCallback : BaseUseCaseCallback {
        fun onFavoriteSaved(addFavoriteSearchResult: AddFavoriteSearchResult)
    }

    fun saveFavorite(queryParameters: Map<*, *>, request: RalFavoriteSearchParam, useCaseCallback: UseCaseCallback)
}
