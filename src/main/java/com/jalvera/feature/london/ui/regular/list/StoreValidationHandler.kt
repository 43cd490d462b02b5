/*
 * Publishes a store validation result to one view model flow chosen by the action string. It uses
 * the same action-to-flow mapping that StoreValidationErrorHandler uses to clear them, and an
 * unmatched action discards the result.
 */
package com.jalvera.feature.london.ui.regular.list

import com.jalvera.domain.london.model.response.storevalidation.StoreValidateDomainModel

class StoreValidationHandler(private val action: String, private val viewModel: AuctionListViewModel) {
    fun handle(result: StoreValidateDomainModel) {
        when (action) {
            "FAVORITE_AND_REMOVE" -> viewModel.bidderStoreValidationFlow.value = result
            "TENDER_CARD_VIEW_NP" -> viewModel.secondaryStoreValidationFlow.value = result
            "FAVORITE_AND_REMOVE_NP" -> viewModel.sellerStoreValidationFlow.value = result
            "TENDER_CARD_VIEW" -> viewModel.storeValidationFlow.value = result
        }
    }
}
