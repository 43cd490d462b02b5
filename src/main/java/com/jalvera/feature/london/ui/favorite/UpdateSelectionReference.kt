/*
 * Two-argument callback passing a nullable selected flag and auction id unchanged to the view
 * model's updateSelection.
 */
package com.jalvera.feature.london.ui.favorite

internal class UpdateSelectionReference(
    private val model: FavoriteAuctionsViewModel,
) : (Boolean?, Long?) -> Unit {
    override fun invoke(selected: Boolean?, auctionId: Long?) {
        model.updateSelection(selected, auctionId)
    }
}
