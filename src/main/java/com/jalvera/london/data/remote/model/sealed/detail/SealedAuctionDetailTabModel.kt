/*
 * Holds one detail tab of a sealed auction as parsed from JSON, with every field nullable and
 * defaulting to null, and converts it, with its nested sections, into the tab's UI model.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.london.ui.components.auctiondetailtabsection.AuctionDetailTabSectionUIModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SealedAuctionDetailTabModel(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "infoText")
    val infoText: String? = null,
    @Json(name = "sections")
    val sections: List<SealedAuctionDetailTabSection>? = null,
) : BaseRemoteDataModel() {

    /**
     * Carries over infoText and each section mapped through its own toUiModel; a null sections
     * list stays null instead of becoming empty.
     */
    fun toUiModel() = AuctionDetailTabSectionUIModel.AuctionDetailUIModel(
        infoText = infoText,
        sections = sections?.map { it.toUiModel() }
    )
}
