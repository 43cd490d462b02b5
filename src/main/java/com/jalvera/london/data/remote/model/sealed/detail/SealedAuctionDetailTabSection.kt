/*
 * Describes one section of an auction detail tab as parsed from JSON, with every field nullable.
 * Sections form a tree: elements and groups hold further sections of the same type, nested as deep
 * as the payload goes. toUiModel copies the scalar fields across and converts both child lists by
 * calling itself on each child, so one call maps the whole subtree.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.london.ui.components.auctiondetailtabsection.AuctionDetailTabSectionUIModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SealedAuctionDetailTabSection(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "subTitle")
    val subTitle: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "infoText")
    val infoText: String? = null,
    @Json(name = "optional")
    val optional: Boolean? = null,
    @Json(name = "elements")
    val elements: List<SealedAuctionDetailTabSection>? = null,
    @Json(name = "groups")
    val groups: List<SealedAuctionDetailTabSection>? = null,
    @Json(name = "expertisePdfUrl")
    val expertisePdfUrl: String? = null,
    @Json(name = "expertiseDamageMapWebViewUrl")
    val expertiseDamageMapWebViewUrl: String? = null,
    @Json(name = "descriptionDisclaimerText")
    val descriptionDisclaimerText: String? = null,  //Sorumluluk Beyanı
    @Json(name = "expertiseDisclaimerText")
    val expertiseDisclaimerText: String? = null,  //Sorumluluk Beyanı 2
    @Json(name = "vehicleDamageInquiryImageUrl")
    val vehicleDamageInquiryImageUrl: String? = null
) : BaseRemoteDataModel() {

    /**
     * Recursion ends at sections whose elements and groups are null or empty; a null list stays
     * null and an empty list becomes an empty list. For example, a section with two elements, one
     * of which holds a group, makes three nested toUiModel calls below it.
     */
    fun toUiModel(): AuctionDetailTabSectionUIModel.AuctionDetailUIModel.SectionUIModel {
        return AuctionDetailTabSectionUIModel.AuctionDetailUIModel.SectionUIModel(
            id = id,
            type = type,
            title = title,
            subTitle = subTitle,
            text = text,
            infoText = infoText,
            optional = optional,
            elements = elements?.map { it.toUiModel() },
            groups = groups?.map { it.toUiModel() },
            expertisePdfUrl = expertisePdfUrl,
            expertiseDamageMapWebViewUrl = expertiseDamageMapWebViewUrl,
            descriptionDisclaimerText = descriptionDisclaimerText,
            expertiseDisclaimerText = expertiseDisclaimerText,
            vehicleDamageInquiryImageUrl = vehicleDamageInquiryImageUrl
        )
    }
}
