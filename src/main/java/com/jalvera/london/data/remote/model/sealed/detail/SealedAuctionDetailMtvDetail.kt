/*
 * Holds the remote Mtv detail payload and converts it into the tab section's MtvInfoUIModel.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.london.ui.components.auctiondetailtabsection.AuctionDetailTabSectionUIModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each property defaults to null, so an absent key decodes as null.
 */
@JsonClass(generateAdapter = true)
data class SealedAuctionDetailMtvDetail(
    @Json(name = "header")
    val header: List<Header>? = null,
    @Json(name = "disclaimerText")
    val disclaimerText: String? = null
) : BaseRemoteDataModel() {
    /**
     * A null header list stays null instead of becoming empty; each element is mapped in order and
     * disclaimerText passes through unchanged.
     */
    fun toMtvInfoUiModel(): AuctionDetailTabSectionUIModel.MtvInfoUIModel {
        return AuctionDetailTabSectionUIModel.MtvInfoUIModel(
            headerUIModel = header?.map { it.toUiModel() },
            disclaimerText = disclaimerText
        )
    }

}
