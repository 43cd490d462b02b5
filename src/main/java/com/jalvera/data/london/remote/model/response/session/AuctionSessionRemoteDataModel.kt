/*
 * Holds a decoded auction session response: two nullable counts and a nullable list of
 * AuctionGroupItemRemoteDataModel, with equals, hashCode and toString written by hand over these
 * three fields.
 */
package com.jalvera.data.london.remote.model.response.session

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
class AuctionSessionRemoteDataModel(
  val count: Int?,
  val totalAuctionCount: Int?,
  val auctionGroups: List<AuctionGroupItemRemoteDataModel>?
) : BaseRemoteDataModel() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuctionSessionRemoteDataModel) return false

    if (count != other.count) return false
    if (totalAuctionCount != other.totalAuctionCount) return false
    // List equality is checked element by element and in order, using the item class's equals, and
    // a null list equals only another null list.
    if (auctionGroups != other.auctionGroups) return false

    return true
  }

  override fun hashCode(): Int {
    var result = count.hashCode()
    result = 31 * result + totalAuctionCount.hashCode()
    result = 31 * result + auctionGroups.hashCode()
    return result
  }

  override fun toString(): String {
    return "AuctionSessionRemoteDataModel(count=" + count + ", totalAuctionCount=" + totalAuctionCount +
      ", auctionGroups=" + auctionGroups + ")"
  }
}
