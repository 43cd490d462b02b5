/*
 * Holds a tab section header from the remote response: a title and an optional list of columns.
 * toUiModel maps the header, and each of its columns, to the UI layer's header model.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.london.ui.components.auctiondetailtabsection.AuctionDetailTabSectionUIModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Header(
    @Json(name = "columns")
    val columns: List<Column>? = null,
    @Json(name = "title")
    val title: String? = null,
) : BaseRemoteDataModel() {
    /**
     * If columns is null, columnUIModels is also null rather than an empty list. Otherwise each
     * Column is mapped in order through its own toUiModel.
     */
    fun toUiModel(): AuctionDetailTabSectionUIModel.HeaderUIModel {
        return AuctionDetailTabSectionUIModel.HeaderUIModel(
            columnUIModels = columns?.map { it.toUiModel() },
            title = title
        )
    }
}
