/*
 * Clears one of the view model's store validation flows to null, chosen by the action string. An
 * action that matches none of the four constants changes nothing.
 */
package com.jalvera.feature.london.ui.regular.list

class StoreValidationErrorHandler(private val action: String, private val viewModel: AuctionListViewModel) {
    fun handle() {
        when (action) {
            "FAVORITE_AND_REMOVE" -> viewModel.bidderStoreValidationFlow.value = null
            "TENDER_CARD_VIEW_NP" -> viewModel.secondaryStoreValidationFlow.value = null
            "FAVORITE_AND_REMOVE_NP" -> viewModel.sellerStoreValidationFlow.value = null
            "TENDER_CARD_VIEW" -> viewModel.storeValidationFlow.value = null
        }
    }
}
