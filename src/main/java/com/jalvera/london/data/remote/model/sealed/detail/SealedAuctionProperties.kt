/*
 * Carries the title and content text shown in an initial bottom sheet for a sealed auction.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON names "messageTitle" and "messageContent" differ from the Kotlin property names; both
 * properties default to null.
 */
@JsonClass(generateAdapter = true)
data class SealedAuctionProperties(
  @Json(name = "messageTitle")
  val initialBottomSheetTitle: String? = null,
  @Json(name = "messageContent")
  val initialBottomSheetContent: String? = null
) : BaseRemoteDataModel()
