/*
 * Sorts bids by descending id, because compareValues gets right before left, so id 7 sorts ahead
 * of id 3.
 */
package com.jalvera.feature.london.ui.offer

import com.jalvera.domain.london.model.response.offer.ResultBidListDomainModel

private class AuctionOfferBidIdComparator : Comparator<ResultBidListDomainModel> {
  override fun compare(
    left: ResultBidListDomainModel,
    right: ResultBidListDomainModel,
  ): Int {
    return compareValues(
      a = right.id,
      b = left.id
    )
  }
}
