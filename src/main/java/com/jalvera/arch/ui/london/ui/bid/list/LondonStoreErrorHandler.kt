/*
 * On a failed validation, sets to null the view model field tied to the request's action, the same
 * field the success handler fills for that action.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.arch.api.ResultException
import com.jalvera.arch.ui.london.data.LondonStoreAction

internal class LondonStoreErrorHandler(
    private val action: LondonStoreAction?,
    private val model: BidListViewModel
) : suspend (ResultException) -> Unit {
    override suspend fun invoke(e: ResultException) {
        // The exception is unused; a null or unlisted action matches the empty else branch and
        // changes nothing.
        when (action) {
            LondonStoreAction.TENDER_CARD_VIEW -> {
                model.mutableSearchValidation.value = null
            }
            LondonStoreAction.FAVORITE_AND_REMOVE -> {
                model.mutableDetailValidation.value = null
            }
            LondonStoreAction.TENDER_CARD_VIEW_NP -> {
                model.mutableBidValidation.value = null
            }
            LondonStoreAction.FAVORITE_AND_REMOVE_NP -> {
                model.mutableListValidation.value = null
            }
            else -> {
            }
        }
    }
}
