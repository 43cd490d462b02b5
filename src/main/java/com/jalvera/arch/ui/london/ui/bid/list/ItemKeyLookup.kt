package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

/**
     * Looks up the key of the item at a position with the given key function.
     */
    class ItemKeyLookup(
        private val key: (Int, AuctionModel) -> Any,
        private val items: List<AuctionModel>
    ) : Function1<Int, Any> {
        /**
         * The position must be a valid index into items, otherwise List.get throws
         * IndexOutOfBoundsException.
         */
        override fun invoke(int: Int): Any = key.invoke(int, items[int])
    }
