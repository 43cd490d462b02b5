/*
 * Holds the success screen's calls into the domain layer. It posts client-management events and
 * saves the request's search as a favorite, publishing the save's fetching, success or error state
 * through resultLiveData for the fragment to observe.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase
import com.jalvera.arch.domain.user.SaveFavoriteUseCase
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.favorites.request.RalFavoriteSearchParam
import com.jalvera.model.favorites.response.AddFavoriteSearchResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CustomerRequestSuccessViewModel @Inject constructor(
    private val saveFavoriteUseCase: SaveFavoriteUseCase,
    private val clientManagementUseCase: ClientManagementUseCase
) : ViewModel() {

    /**
     * Star-typed because it carries fetching and error resources with no data, as well as an
     * AddFavoriteSearchResult on success.
     */
    val resultLiveData = MutableLiveData<DataResource<*>>()

    fun sendClientManagementAction(action: ClientManagementEdr.Actions) {
        // Each event gets a fresh UUID and is always tagged with the Communications page, whatever
        // action is passed.
        clientManagementUseCase.postProAppClientManagementEdr(
            ClientManagementEdr.Request(Utilities.generateUuid(), action, ClientManagementEdr.Pages.Communications)
        )
    }
    fun saveFavoriteSearch(favoriteSearchParam: RalFavoriteSearchParam,queryParameters: Map<String, Any>) {
        // Set before the call, so observers see fetching first. Assigning value requires the
        // callbacks below to run on the main thread.
        resultLiveData.value = DataResource.fetching<Any>(null)
        saveFavoriteUseCase.saveFavorite(queryParameters, favoriteSearchParam, object: SaveFavoriteUseCase.UseCaseCallback {

            override fun onFavoriteSaved(isSaved: AddFavoriteSearchResult) {
                resultLiveData.value = DataResource.success(isSaved)
            }

            override fun onError(error: Error?) {
                resultLiveData.value = DataResource.forError<Any>(null, error)
            }
        })
    }
}
