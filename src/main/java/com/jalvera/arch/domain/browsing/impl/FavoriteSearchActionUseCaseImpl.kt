package com.jalvera.arch.domain.browsing.impl

import com.jalvera.api.ProxyRetrofitQueryMap
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.browsing.FavoriteSearchActionUseCase
import com.jalvera.model.favorites.response.AddFavoriteSearchResponse
import com.jalvera.model.request.AddFavoriteSearchParams

class FavoriteSearchActionUseCaseImpl(
    private val servicesDataSource: ServicesDataSource,
) : FavoriteSearchActionUseCase {

    /**
     * The search filters are passed as query parameters and the favorite details as the request
     * body, with the outcome relayed to the caller.
     */
    override fun saveFavoriteSearch(
        queryParameters: Map<*, *>,
        addFavoriteSearchParams: AddFavoriteSearchParams,
        callback: FavoriteSearchActionUseCase.FavoriteSearchSaveCallback,
    ) {
        // The untyped map is wrapped in ProxyRetrofitQueryMap before it goes to the data source; its
        // keys are parameter names and its values the lists of parameter values.
        servicesDataSource.addFavoriteSearch(
            ProxyRetrofitQueryMap(queryParameters as Map<String, List<String>>), addFavoriteSearchParams, object : BaseCallback<AddFavoriteSearchResponse> {
                override fun onSuccess(data: AddFavoriteSearchResponse) {
                    callback.onFavoriteSearchSaved(data)
                }

                override fun onError(error: Error?) {
                    // Errors reach the caller unchanged, including a null error.
                    callback.onError(error)
                }
            }
        )
    }
}
