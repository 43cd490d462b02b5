/*
 * Serializable single offer with its id, text, time, sender details and auto-declined flag; @Keep
 * stops code shrinking from removing or renaming it.
 */
package com.jalvera.data.offer.remote.model

import androidx.annotation.Keep

import com.jalvera.core.data.BaseDataModel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OfferResponse(
    val offerId: Long?,
    val description: String?,
    @SerialName("time")
    val timeText: Long?,
    val userImageUrl: String?,
    val userPrettyName: String?,
    val fromUserId: Long?,
    val owner: String?,
    @SerialName("offerIsAutoDeclined")
    val isAutoDeclined: Boolean?,
    @SerialName("offererProfileUrl")
    val offerProfileUrl: String?,
) : BaseDataModel
