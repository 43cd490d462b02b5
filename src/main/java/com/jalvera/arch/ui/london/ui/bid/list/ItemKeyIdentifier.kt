package com.jalvera.arch.ui.london.ui.bid.list

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

/**
     * Key of a bid item in the list: its id, or -1 when it has none.
     */
    val itemKeyIdentifier = object : Function2<Int, AuctionModel, Any> {
        // Items without an id all share the key -1, so at most one such item can be in a keyed
        // list.
        override fun invoke(int: Int, item: AuctionModel) = item.id ?: -1
    }
