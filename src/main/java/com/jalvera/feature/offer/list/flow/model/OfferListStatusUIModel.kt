/*
 * Parcelable status for an offer-list row: required description text plus a nullable
 * OfferStatusUIModel.
 */
package com.jalvera.feature.offer.list.flow.model

import com.jalvera.common.feature.mapper.BaseUIModel
import com.jalvera.feature.offer.detail.flow.model.OfferStatusUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferListStatusUIModel(
    val description: String,
    val status: OfferStatusUIModel?,
) : BaseUIModel()
