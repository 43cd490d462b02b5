/*
 * Describes one entry of OfferDetailUIModel's messages list, with sender, time, text and offer
 * fields.
 */
package com.jalvera.feature.offer.detail.flow.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null except offerProfileUrl, which has no default and so must always
 * be passed, even as null.
 */
@StabilityInferred(parameters = 1)
@Parcelize
data class OfferMessageItemUIModel(
    val userImageUrl: String? = null,
    val fromUserId: Long? = null,
    val userPrettyName: String? = null,
    val name: String? = null,
    val time: Long? = null,
    val description: String? = null,
    val offerId: Long? = null,
    val owner: String? = null,
    val isAutoDeclined: Boolean? = null,
    val offerProfileUrl: String?
) : BaseUIModel(), Parcelable
