/*
 * Describes one auction tab section decoded with kotlinx.serialization. Only type and id are
 * non-null, so each section fills just the content fields its payload supplies.
 */
package com.jalvera.data.london.remote.model.response.detail.tab

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * The element lists, groups and damageInfo are decoded through their own serializable model
 * classes.
 */
@Serializable
data class AuctionTabSectionRemoteDataModel(
    val type: String,
    val id: String,
    val expertisePdfUrl: String?,
    val expertiseDamageMapWebViewUrl: String?,
    val expertiseDisclaimerText: String?,
    val text: String?,
    val descriptionDisclaimerText: String?,
    val title: String?,
    val elements: List<AuctionTabElementRemoteDataModel>?,
    val infoText: String?,
    val groups: List<AuctionTabGroupRemoteDataModel>?,
    val vehicleDamageInquiryImageUrl: String?,
    val damageInfo: DamageInfoRemoteDataModel?
) : BaseRemoteDataModel()
