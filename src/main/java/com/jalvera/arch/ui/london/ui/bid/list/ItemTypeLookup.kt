package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

/**
 * Returning null for every position puts all items under one content type, so any composition can
 * be reused for any item.
 */
class ItemTypeLookup(private val items: List<AuctionModel>) : (Int) -> Any? {
        override fun invoke(position: Int): Any? {
            // The index is still read so an out-of-range position throws, the same as the key
            // lookup.
            items[position] // every item has the same content type
            return null
        }
    }
