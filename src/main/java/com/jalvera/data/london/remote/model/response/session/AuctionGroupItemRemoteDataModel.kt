/*
 * Models one auction group decoded from JSON with kotlinx.serialization, with every field nullable
 * so that any value may arrive as null. Hand-written equals, hashCode and toString cover all
 * thirteen properties, so two decoded items with the same values compare equal and hash alike.
 */
package com.jalvera.data.london.remote.model.response.session

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The imageUrl value is read from the JSON key "imageURL". Under the default Json settings only
 * streamingStatus, whose default is null, may be absent from the input; every other key must be
 * present, though its value may be null.
 */
@Serializable
class AuctionGroupItemRemoteDataModel(
  val id: Long?,
  @SerialName(value = "imageURL")
  val imageUrl: String?,

  val title: String?,
  val type: String?,
  val typeDescription: String?,
  val auctionCount: Int?,
  val isLive: Boolean?,
  val socketRoomName: String?,
  val remainingTime: Long?,
  val currentAuctionOrder: Int?,
  val formattedDate: String?,
  val formattedTime: String?,
  val streamingStatus: String? = null
) : BaseRemoteDataModel() {
  /**
   * Fields are compared one at a time with the null-aware != operator, so two nulls count as equal
   * and the first mismatch returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuctionGroupItemRemoteDataModel) return false

    if (id != other.id) return false
    if (imageUrl != other.imageUrl) return false
    if (title != other.title) return false
    if (type != other.type) return false
    if (typeDescription != other.typeDescription) return false
    if (auctionCount != other.auctionCount) return false
    if (isLive != other.isLive) return false
    if (socketRoomName != other.socketRoomName) return false
    if (remainingTime != other.remainingTime) return false
    if (currentAuctionOrder != other.currentAuctionOrder) return false
    if (formattedDate != other.formattedDate) return false
    if (formattedTime != other.formattedTime) return false
    if (streamingStatus != other.streamingStatus) return false

    return true
  }

  /**
   * Each field is folded in with the multiply-by-31 scheme, and a null field contributes 0 through
   * Any?.hashCode. Overflow simply wraps. The same fields as in equals are used, so equal objects
   * get equal hashes.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + imageUrl.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + typeDescription.hashCode()
    result = 31 * result + auctionCount.hashCode()
    result = 31 * result + isLive.hashCode()
    result = 31 * result + socketRoomName.hashCode()
    result = 31 * result + remainingTime.hashCode()
    result = 31 * result + currentAuctionOrder.hashCode()
    result = 31 * result + formattedDate.hashCode()
    result = 31 * result + formattedTime.hashCode()
    result = 31 * result + streamingStatus.hashCode()
    return result
  }

  /**
   * String concatenation prints a null field as "null".
   */
  override fun toString(): String {
    return "AuctionGroupItemRemoteDataModel(id=" + id + ", imageUrl=" + imageUrl + ", title=" + title +
      ", type=" + type + ", typeDescription=" + typeDescription + ", auctionCount=" + auctionCount +
      ", isLive=" + isLive + ", socketRoomName=" + socketRoomName + ", remainingTime=" + remainingTime +
      ", currentAuctionOrder=" + currentAuctionOrder + ", formattedDate=" + formattedDate +
      ", formattedTime=" + formattedTime + ", streamingStatus=" + streamingStatus + ")"
  }
}
