/*
 * Provides a Comparator over result bid list entries, keyed on bidValue.
 */
package com.jalvera.arch.ui.london.ui.bid.offer

import com.jalvera.london.manager.BidDetailModel

// Orders bids by value, highest first.
class UnionBidListComparator : Comparator<BidDetailModel.ResultBidList> {
    /**
     * Swapping the arguments reverses the order, so comparing 5 with 3 puts 5 first; if bidValue
     * can be null, compareValues treats null as smallest, so those entries sort last.
     */
    override fun compare(left: BidDetailModel.ResultBidList, right: BidDetailModel.ResultBidList): Int =
        compareValues(right.bidValue, left.bidValue)
}
