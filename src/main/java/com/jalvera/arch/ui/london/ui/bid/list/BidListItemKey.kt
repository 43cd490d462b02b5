package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

/**
 * Generates a key for each bid list item based on its id.
 *
 * If the id is null, -1 is used as the key.
 *
 * @param index The index of the item in the list
 * @param item The [AuctionModel] for which the key is generated
 * @return The key for the bid item
 */
internal object BidListItemKey : (Int, AuctionModel) -> Any {
    /**
     * The index is ignored, so keys follow item identity and survive reordering. Two items with
     * null ids both get -1, and duplicate keys are rejected by lazy lists.
     */
    override fun invoke(index: Int, item: AuctionModel): Any {
        return item.id ?: -1
    }
}
