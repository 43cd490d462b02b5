/*
 * On a successful validation, stores the response in the one view model field chosen by the
 * action, so whatever observes that field sees the result.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.arch.ui.london.data.LondonStoreAction
import com.jalvera.arch.ui.london.data.LondonStoreValidateResponse

internal class LondonStoreSuccessHandler(
    private val action: LondonStoreAction?,
    private val model: BidListViewModel
) : suspend (LondonStoreValidateResponse) -> Unit {
    override suspend fun invoke(response: LondonStoreValidateResponse) {
        // Example: TENDER_CARD_VIEW writes mutableSearchValidation and TENDER_CARD_VIEW_NP writes
        // mutableBidValidation; a null or other action stores nothing.
        when (action) {
            LondonStoreAction.TENDER_CARD_VIEW -> {
                model.mutableSearchValidation.value = response
            }
            LondonStoreAction.FAVORITE_AND_REMOVE -> {
                model.mutableDetailValidation.value = response
            }
            LondonStoreAction.TENDER_CARD_VIEW_NP -> {
                model.mutableBidValidation.value = response
            }
            LondonStoreAction.FAVORITE_AND_REMOVE_NP -> {
                model.mutableListValidation.value = response
            }
            else -> {
            }
        }
    }
}
