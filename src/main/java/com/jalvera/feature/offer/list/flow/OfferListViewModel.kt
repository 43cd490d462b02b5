/*
 * Holds the offer tab details for the list screen as a state flow. The state starts at Loading and
 * becomes Success once the fetch use case emits. Loading begins in init, so each new instance
 * fetches once, and errors are routed through withErrorHandler with this view model.
 * updateTabCount later edits the stored Success model, so it needs a successful load first.
 */
package com.jalvera.feature.offer.list.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiUiState
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.offer.model.OfferTabDetailsModel
import com.jalvera.domain.offer.usecase.offerlist.FetchOfferTabDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
internal class OfferListViewModel @Inject constructor(
    private val fetchOfferTabDetailsUseCase: FetchOfferTabDetailsUseCase,
    savedState: SavedStateHandle
) : SahiViewModel(savedState) {

    private val mutableUiState = MutableStateFlow<SahiUiState>(SahiUiState.Loading)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Each call starts a new collection in viewModelScope, and each emission overwrites the state.
     */
    fun loadOfferTabs() {
        fetchOfferTabDetailsUseCase(BaseUseCase.Params())
            .withErrorHandler(this)
            .onSuccess { tabDetails ->
                mutableUiState.value = SahiUiState.Success(tabDetails)
            }
            .launchIn(viewModelScope)
    }

    init {
        loadOfferTabs()
    }

    fun updateTabCount(isSellerTab: Boolean) {
        // Requires the state to be Success holding an OfferTabDetailsModel; otherwise the casts
        // throw.
        val currentTabDetailsModel = (mutableUiState.value as SahiUiState.Success<*>).data as OfferTabDetailsModel
        val fieldToUpdate = if (isSellerTab) currentTabDetailsModel.sellerUnseenCount else currentTabDetailsModel.buyerUnseenCount
        // A null or non-positive count leaves the state unchanged, so a count never goes below
        // zero.
        fieldToUpdate?.let {
            if (it <= 0) return
        } ?: return
        // Only the chosen tab's count drops by one. For example, seller 3 and buyer 2 on the
        // seller tab become seller 2 and buyer 2.
        val updatedModel = currentTabDetailsModel.copy(
            sellerUnseenCount = if (isSellerTab) currentTabDetailsModel.sellerUnseenCount?.minus(1) else currentTabDetailsModel.sellerUnseenCount,
            buyerUnseenCount = if (!isSellerTab) currentTabDetailsModel.buyerUnseenCount?.minus(1) else currentTabDetailsModel.buyerUnseenCount
        )

        mutableUiState.value = SahiUiState.Success(updatedModel)
    }

}
