/*
 * Holds one tab column from the remote response, with an optional title and an optional selected
 * flag, and maps it to the UI layer's column model.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.london.ui.components.auctiondetailtabsection.AuctionDetailTabSectionUIModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Column(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "selected")
    val selected: Boolean? = null,
) : BaseRemoteDataModel() {
    /**
     * Both fields are copied unchanged, so null values reach the UI model as null.
     */
    fun toUiModel(): AuctionDetailTabSectionUIModel.ColumnUIModel {
        return AuctionDetailTabSectionUIModel.ColumnUIModel(
            title = title,
            selected = selected
        )
    }
}
