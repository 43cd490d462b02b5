/*
 * Seller-side offer list state: depending on the header filters, it loads either the general offer
 * list (page size LIMIT, type "SELLER") or the seller's best offers, and publishes Loading,
 * Success or Empty through uiState. Every response is mapped by OfferListUIMapper into cards kept
 * in the shared offers list. A first-page fetch clears that list, and load-more calls append to
 * it. setHeaderFilters only stores the filters; loadOffers reads them to choose the source, so it
 * must be called afterwards for a change to take effect.
 */
package com.jalvera.feature.offer.list.flow.subscreen.seller

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.offer.usecase.offerlist.MoreOfferListUseCase
import com.jalvera.domain.offer.usecase.offerlist.OfferListUseCase
import com.jalvera.domain.offer.usecase.sellerbestoffers.FetchMoreSellerBestOffersUseCase
import com.jalvera.domain.offer.usecase.sellerbestoffers.FetchSellerBestOffersUseCase
import com.jalvera.feature.offer.helper.OfferAnalyticsHelper
import com.jalvera.feature.offer.list.flow.model.HeaderFilterUIModel
import com.jalvera.feature.offer.list.flow.model.OfferListItemUIState
import com.jalvera.feature.offer.list.flow.model.OfferListUIState
import com.jalvera.feature.offer.list.flow.model.OfferListItemUIModel
import com.jalvera.feature.offer.list.flow.model.ViewModelState
import com.jalvera.feature.offer.mapper.OfferListUIMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
internal class SellerListViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val offerListUseCase: OfferListUseCase,
    private val moreOfferListUseCase: MoreOfferListUseCase,
    private val fetchSellerBestOffersUseCase: FetchSellerBestOffersUseCase,
    private val fetchMoreSellerBestOffersUseCase: FetchMoreSellerBestOffersUseCase,
    private val offerAnalyticsHelper: OfferAnalyticsHelper,
) : SahiViewModel(savedState),
    ViewModelState {

    /**
     * Starts as Loading, and init immediately calls loadOffers, so the first emitted value is
     * never stale data.
     */
    private val mutableUiState = MutableStateFlow<OfferListUIState>(OfferListUIState.Loading)
    val uiState: StateFlow<OfferListUIState> = mutableUiState

    private val mutableHeaderFilters = MutableStateFlow(createDefaultHeaderFilters())
    val headerFilters: StateFlow<List<HeaderFilterUIModel>> = mutableHeaderFilters

    /**
     * Holds the cards of every page fetched so far for the current source. It is cleared by
     * fetchOfferList and fetchSellerBestOffers and appended to by both load-more paths.
     */
    private val offers = mutableListOf<OfferListItemUIModel>()

    init {
        // Logged once per ViewModel instance, before the first load starts.
        offerAnalyticsHelper.logScreenView("Ürün Tekliflerim | Satıcıyım")
        loadOffers()
    }

    /**
     * Always pages through MoreOfferListUseCase, whatever filter is selected; paging for best
     * offers goes through fetchMoreSellerBestOffers.
     */
    fun loadMoreOffers(offerId: Long) {
        fetchMoreOfferList(MoreOfferListUseCase.Params(offerId = offerId))
    }

    /**
     * The first entry has id 1 and is selected, which is exactly what isOnlyAllFilterSelected
     * checks, so defaults lead loadOffers to the general list.
     */
    fun createDefaultHeaderFilters(): List<HeaderFilterUIModel> {
        return mutableListOf(
            HeaderFilterUIModel(
                id = 1,
                title = "Tümü",
                selected = true
            ),
            HeaderFilterUIModel(
                id = 2,
                title = "En iyi teklifler",
                selected = false
            )
        )
    }

    // Only the first header filter is inspected; a missing or empty list counts as selected
    fun isOnlyAllFilterSelected(list: List<HeaderFilterUIModel>?): Boolean {
        // Examples: the default list gives true; [{id 1, selected false}, {id 2, selected true}]
        // gives false, so loadOffers switches to best offers.
        return list?.firstOrNull()?.let { it.id == 1 && it.selected } ?: true
    }

    override fun loadOffers() {
        mutableUiState.value = OfferListUIState.Loading
        // Runs on each call, so it picks up the latest filters stored by setHeaderFilters.
        if (isOnlyAllFilterSelected(mutableHeaderFilters.value)){
            fetchOfferList(OfferListUseCase.Params(LIMIT, "SELLER"))
        } else{
            fetchSellerBestOffers(FetchSellerBestOffersUseCase.Params())
        }
    }

    fun setHeaderFilters(list: List<HeaderFilterUIModel>?) {
        // A null list resets to the defaults. Nothing is reloaded here.
        mutableHeaderFilters.value = list ?: createDefaultHeaderFilters()
    }

    private fun fetchMoreOfferList(params: MoreOfferListUseCase.Params) {
        // Unlike the other fetches, this has no withErrorHandler. An empty or null page is ignored
        // and the current state stays. The Success emitted here carries no headerItems.
        moreOfferListUseCase(params).onSuccess { response ->
            if (!response.offerList.isNullOrEmpty()) {
                val result = OfferListUIMapper.instance.map(response)

                offers.addAll(result.offerCards.orEmpty())
                mutableUiState.value = OfferListUIState.Success(
                    OfferListItemUIState(
                        items = offers,
                        autoRejectOffer = result.autoRejectOffer
                    )
                )
            }
        }.launchIn(viewModelScope)
    }

    private fun fetchOfferList(
        params: OfferListUseCase.Params,
    ) {
        // Cleared before the request is launched, so earlier pages never mix with the new first
        // page.
        offers.clear()
        val mapper = OfferListUIMapper.instance
        offerListUseCase(params).withErrorHandler(this).onSuccess { response ->
            val result = mapper.map(response)
            // Emptiness is judged on the mapped cards. If there are none, the state is Empty with
            // autoRejectOffer, or 0 when that is null.
            if (mapper.map(response).offerCards.isNullOrEmpty()) {
                mutableUiState.value =
                    OfferListUIState.Empty(result.autoRejectOffer ?: 0)
            } else {
                offers.addAll(mapper.map(response).offerCards.orEmpty())
                mutableUiState.value = OfferListUIState.Success(
                    OfferListItemUIState(
                        headerItems = headerFilters.value,
                        items = offers,
                        autoRejectOffer = result.autoRejectOffer
                    )
                )
            }
        }.onError {
        }.launchIn(viewModelScope)
    }

    fun fetchMoreSellerBestOffers(params: FetchMoreSellerBestOffersUseCase.Params) {
        // An empty page leaves the state unchanged. Otherwise the new cards are appended and
        // Success is emitted without headerItems.
        fetchMoreSellerBestOffersUseCase(params).withErrorHandler(this).onSuccess { response ->
            if (!response.offerList.isNullOrEmpty()) {
                val mapper = OfferListUIMapper.instance
                val result = mapper.map(response)
                offers.addAll(result.offerCards.orEmpty())
                mutableUiState.value = OfferListUIState.Success(
                    OfferListItemUIState(
                        items = offers,
                        autoRejectOffer = result.autoRejectOffer
                    )
                )
            }
        }.onError {
        }.launchIn(viewModelScope)
    }

    fun fetchSellerBestOffers(params: FetchSellerBestOffersUseCase.Params) {
        // Sets Loading again because this public method can be called directly, not only through
        // loadOffers.
        mutableUiState.value = OfferListUIState.Loading
        offers.clear()
        fetchSellerBestOffersUseCase(params).withErrorHandler(this).onSuccess { response ->
            if (!response.offerList.isNullOrEmpty()) {
                val mapper = OfferListUIMapper.instance
                val result = mapper.map(response)
                offers.addAll(result.offerCards.orEmpty())
                mutableUiState.value = OfferListUIState.Success(
                    OfferListItemUIState(
                        headerItems = headerFilters.value,
                        items = offers,
                        autoRejectOffer = result.autoRejectOffer
                    )
                )
            } else {
                mutableUiState.value =
                    OfferListUIState.Empty(response.autoRejectOffer ?: 0)
            }
        }.onError {
        }.launchIn(viewModelScope)
    }

    companion object {
        /**
         * Page size for the first page of the general list only; the best-offers request passes
         * default Params.
         */
        private const val LIMIT = 20
    }
}
