/*
 * Supplies the shopping detail screen with its data: each load method calls a use case with a
 * callback, and the callback writes a DataResource, either success or error, into that method's
 * own LiveData for observers. loadEligibility and loadChildBanners share loadingState. Each sets
 * it to LOADING before its request and to SUCCESS or ERROR in its callback, so whichever request
 * answers last decides the shared state. loadElements leaves loadingState alone and reports
 * progress only through elementsLiveData. generateShortUrl collects a flow in viewModelScope, so
 * the collection stops when the view model is cleared.
 */
package com.jalvera.arch.ui.shopping.fragment.detail

import android.location.Location
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.GenericEdrUseCase
import com.jalvera.arch.domain.shopping.CheckEligibilityUseCase
import com.jalvera.arch.domain.shopping.GetShoppingChildBannerUseCase
import com.jalvera.arch.domain.shopping.GetShoppingElementListUseCase
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.ChildBanner
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.Eligibility
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.ShoppingCampaignBannersEntity
import com.jalvera.common.shorturl.data.remote.request.GenerateShortUrlRequest
import com.jalvera.common.shorturl.data.remote.request.SharedFromType
import com.jalvera.common.shorturl.domain.usecase.GenerateShortUrlUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.model.request.GenericEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class ShoppingListViewModel @Inject constructor(
        private val getShoppingElementListUseCase: GetShoppingElementListUseCase,
        private val getShoppingChildBannerUseCase: GetShoppingChildBannerUseCase,
        private val genericEdrUseCase: GenericEdrUseCase,
        private val sessionManager: SessionManager,
        private val generateShortUrlUseCase: GenerateShortUrlUseCase,
        private val checkEligibilityUseCase: CheckEligibilityUseCase
) : ViewModel() {
    /**
     * Holds LOADING from construction, before any load method has run.
     */
    val loadingState = ObservableField(DataState.LOADING)
    val elementsLiveData = MutableLiveData<DataResource<*>>()
    val bannerLiveData = MutableLiveData<DataResource<*>>()
    val shortUrlLiveData = MutableLiveData<String>()
    val eligibilityLiveData = MutableLiveData<DataResource<*>>()
    /**
     * Other classes set and read this; nothing in this class uses it.
     */
    var selectedBanner: ChildBanner? = null
    /**
     * Each session flag reads SessionManager on every access and caches nothing; this one returns
     * isUserValid.
     */
    val isSessionValid: Boolean
        get() = sessionManager.isUserValid
    /**
     * Returns sessionManager.isLoggedIn.
     */
    val isSessionExpired: Boolean
        get() = sessionManager.isLoggedIn
    /**
     * Returns sessionManager.isCorporateUser.
     */
    val isLoggedIn: Boolean
        get() = sessionManager.isCorporateUser

    /**
     * Both arguments go to the use case unchanged. An error posts forError with null data, so
     * observers must check the resource status rather than its data.
     */
    fun loadEligibility(boolean: Boolean = false, language: String) {
        loadingState.set(DataState.LOADING)
        checkEligibilityUseCase.checkEligibility(boolean, language, object : CheckEligibilityUseCase.CheckEligibilityBannerCallback {
            override fun onEligibility(eligibility: Eligibility) {
                loadingState.set(DataState.SUCCESS)
                // Assigning value is LiveData's setValue, which requires the main thread, so this
                // callback must arrive there.
                eligibilityLiveData.value = DataResource.success(eligibility)
            }

            override fun onError(error: Error) {
                loadingState.set(DataState.ERROR)
                eligibilityLiveData.value = DataResource.forError(null, error)
            }
        })
    }

    /**
     * The use case result is nullable. On null, the safe calls skip both steps and nothing is
     * launched. Only success touches shortUrlLiveData, so a failure leaves the last URL in place.
     */
    fun generateShortUrl() {
        generateShortUrlUseCase
                .invoke(GenerateShortUrlUseCase.Params(
                        GenerateShortUrlRequest(SharedFromType.CAMPAIGN.typeString)))
                ?.onSuccess { shortUrlLiveData.value = it.shortUrl }
                ?.launchIn(viewModelScope)
    }

    /**
     * Fire-and-forget: no result or error comes back to observers.
     */
    fun sendEdr(genericEdrRequest: GenericEdrRequest) {
        genericEdrUseCase.submitGenericEdr(genericEdrRequest)
    }

    fun loadChildBanners() {
        loadingState.set(DataState.LOADING)
        getShoppingChildBannerUseCase.getShoppingChildBanner(object : GetShoppingChildBannerUseCase.ShoppingChildBannerCallback {
            override fun onBannersLoaded(bannerList: ShoppingCampaignBannersEntity) {
                loadingState.set(DataState.SUCCESS)
                bannerLiveData.value = DataResource.success(bannerList)
            }

            override fun onError(error: Error) {
                loadingState.set(DataState.ERROR)
                bannerLiveData.value = DataResource.forError(null, error)
            }
        })
    }

    /**
     * A null location sends null longitude and latitude. Longitude is passed before latitude.
     */
    fun loadElements(location: Location? = null) {
        // Posts loading first so observers can show progress before the callback replaces it.
        elementsLiveData.value = DataResource.loading<Any>()
        getShoppingElementListUseCase.getShoppingElementList(
                location?.longitude,
                location?.latitude,
                object : GetShoppingElementListUseCase.ShoppingElementListCallback {
                    override fun onElementListLoaded(shoppingList: MutableList<Any?>) {
                        elementsLiveData.value = DataResource.success(shoppingList)
                    }

                    override fun onError(error: Error) {
                        elementsLiveData.value = DataResource.forError(null, error)
                    }
                })
    }
}
