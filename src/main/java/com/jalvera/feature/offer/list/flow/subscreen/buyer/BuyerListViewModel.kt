/*
 * Loads the buyer's offers and exposes them to the UI as a StateFlow of OfferListUIState.
 * Construction logs a screen view and starts the first fetch. That fetch sets Loading, clears the
 * shared offers list, then publishes either Success with the mapped cards or Empty with the
 * auto-rejected count. loadMoreOffers appends another page to the same list and republishes
 * Success. A later fetchInitialOffers clears whatever paging added.
 */
package com.jalvera.feature.offer.list.flow.subscreen.buyer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.offer.usecase.offerlist.MoreOfferListUseCase
import com.jalvera.domain.offer.usecase.offerlist.OfferListUseCase
import com.jalvera.feature.offer.helper.OfferAnalyticsHelper
import com.jalvera.feature.offer.list.flow.model.OfferListItemUIModel
import com.jalvera.feature.offer.list.flow.model.OfferListItemUIState
import com.jalvera.feature.offer.list.flow.model.OfferListUIState
import com.jalvera.feature.offer.list.flow.model.ViewModelState
import com.jalvera.feature.offer.mapper.OfferListUIMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class BuyerListViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val offerListUseCase: OfferListUseCase,
    private val moreOfferListUseCase: MoreOfferListUseCase,
    private val offerAnalyticsHelper: OfferAnalyticsHelper
) : SahiViewModel(savedState),
    ViewModelState {

  /**
   * Starts as Loading, so collectors have a state before any result arrives.
   */
  private val mutableUiState = MutableStateFlow<OfferListUIState>(OfferListUIState.Loading)

    val uiState: StateFlow<OfferListUIState> = mutableUiState

    /**
     * Holds cards from the first page and every later page. Each Success state is built with this
     * list itself.
     */
    private val offers = mutableListOf<OfferListItemUIModel>()

    init {
        offerAnalyticsHelper.logScreenView("Ürün Tekliflerim | Alıcıyım")
        fetchInitialOffers()
    }

    /**
     * Wraps the id in MoreOfferListUseCase.Params and starts a fetch. Each call launches its own
     * collection in viewModelScope.
     */
    fun loadMoreOffers(offerId: Long) {
        fetchMoreOfferList(MoreOfferListUseCase.Params(offerId = offerId))
    }

    private fun fetchMoreOfferList(params: MoreOfferListUseCase.Params) {
        moreOfferListUseCase(params)
            .onSuccess { model ->
                if (model.offerList?.isNotEmpty()==true) {
                    val mappedModel = with(OfferListUIMapper) { model.map() }
                    offers.addAll(with(OfferListUIMapper) { model.map() }.offerCards ?: emptyList())

                    mutableUiState.value = OfferListUIState.Success(
                            OfferListItemUIState(
                                items = offers,
                                autoRejectOffer = mappedModel.autoRejectOffer
                            )
                        )
                }
            }
            .launchIn(viewModelScope)
    }

    private fun fetchOfferList(params: OfferListUseCase.Params) {
        // Clearing before the request drops earlier pages even if the new request then fails.
        offers.clear()
        offerListUseCase(params)
            .withErrorHandler(this)
            .onSuccess { model ->
                val mappedModel = with(OfferListUIMapper) { model.map() }
                if (with(OfferListUIMapper) { model.map() }.offerCards?.isNotEmpty()==true) {
                    val listModel = with(OfferListUIMapper) { model.map() }
                    offers.addAll(listModel.offerCards ?: emptyList())

                    mutableUiState.value = OfferListUIState.Success(
                        OfferListItemUIState(
                            items = offers,
                            autoRejectOffer = listModel.autoRejectOffer
                        )
                    )
                } else {
                    // No cards or null cards give Empty, and a null autoRejectOffer becomes 0. For
                    // example, no cards with autoRejectOffer 3 gives Empty(autoDeclinedOfferCount
                    // = 3).
                    mutableUiState.value = OfferListUIState.Empty(
                        autoDeclinedOfferCount = mappedModel.autoRejectOffer ?: 0
                    )
                }
            }
            .onError {
                // errors are ignored
            }.launchIn(viewModelScope)
    }

    /**
     * Sets Loading first so a refresh replaces the old list state, then requests the BUYER view
     * type.
     */
    override fun fetchInitialOffers() {
        mutableUiState.value = OfferListUIState.Loading
       fetchOfferList(
            OfferListUseCase.Params(
                viewType = "BUYER"
            )
        )
    }
}
