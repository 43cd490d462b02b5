package com.jalvera.feature.offer.detail.flow.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

/** The classified an offer is about, as the offer detail shows it. */
@Parcelize
data class ClassifiedUIModel(
    val classifiedId: Long?,
    val offerId: Long?,
    val classifiedImageUrl: String?,
    val classifiedTitle: String?,
    val prettyName: String?,
    val offerPrice: Double?,
    val classifiedPrice: Double?,
    val ownerId: Long?,
    val buyerId: Long?,
    val isSellerSelected: Boolean,
    val profileUrl: String?,
    val eligibleClassifiedDetail: Boolean?,
    val live: Boolean?,
) : BaseUIModel()
