/*
 * Pairs a nullable OfferActionType key with nullable display text; @Parcelize makes it Parcelable.
 */
package com.jalvera.feature.offer.detail.flow.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserActionInfoUIModel(
    val key: OfferActionType?,
    val text: String?
) : BaseUIModel()
