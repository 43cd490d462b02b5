/*
 * Holds the result of finalizing a sealed auction: a status plus optional message, subMessage,
 * title and description texts.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each property defaults to null, so any field missing from the JSON ends up null.
 */
@JsonClass(generateAdapter = true)
data class SealedAuctionFinalizeModel(
  @Json(name = "status")
  val status: SealedAuctionFinalizeStatus? = null,
  @Json(name = "message")
  val message: String? = null,
  @Json(name = "subMessage")
  val subMessage: String? = null,
  @Json(name = "title")
  val title: String? = null,
  @Json(name = "description")
  val description: String? = null
) : BaseRemoteDataModel()
