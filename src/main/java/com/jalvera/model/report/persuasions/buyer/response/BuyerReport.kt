/*
 * Holds one buyer report as parsed from a JSON response with Gson field names, and is parcelable
 * so it can move between Android components. Identity, file links and the classified are required,
 * while the analysis sections (demographics, price index, similar listings, nearby points of
 * interest) are nullable and default to null when absent. `getCreatedReportsItem` turns a full
 * report into the shorter list-item form.
 */
package com.jalvera.model.report.persuasions.buyer.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.report.base.entity.LoadDemographicsReport
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.base.entity.CreatedReportsItem
import com.jalvera.model.report.persuasions.base.entity.HiddenPageType
import com.jalvera.model.report.persuasions.base.entity.PricePsmIndex
import com.jalvera.model.report.persuasions.base.entity.SimilarClassified
import com.jalvera.model.report.persuasions.buyer.entity.NearByPoiCategory
import com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters
import kotlinx.parcelize.Parcelize

/**
 * `unavailablePages` and `state` are `var`, so a report can change after parsing, for example to
 * mark hidden pages or switch display state from its default `CREATE`.
 */
@Parcelize
data class BuyerReport(
    @SerializedName("classifiedId") val classifiedId: Long,
    @SerializedName("owner") val owner: Long,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("pdfTitle") val pdfTitle: String,
    @SerializedName("pdfUrl") val pdfUrl: String,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String,
    @SerializedName("creationDate") val creationDate: String?,
    @SerializedName("classified") val classified: BuyerReportClassified,
    @SerializedName("updatable") val updatable: Boolean = false,
    @SerializedName("buildParameters") val buildParameters: BuyerBuildParameters,

    @SerializedName("demographic") val demographic: LoadDemographicsReport? = null,
    @SerializedName("pricePsmIndex") val pricePsmIndex: PricePsmIndex? = null,
    @SerializedName("similarClassifieds") val similarClassifieds: ArrayList<SimilarClassified>? = null,
    @SerializedName("unavailablePages") var unavailablePages: ArrayList<HiddenPageType>? = null,
    @SerializedName("nearbyPOI") val nearbyPOIs: ArrayList<NearByPoiCategory>? = null,
    var state: ShowStateType = ShowStateType.CREATE,
) : Parcelable {
    /**
     * Copies only the summary fields, from `classifiedId` through `updatable`, into a
     * `CreatedReportsItem`; build parameters, analysis sections, hidden pages and state are left
     * out.
     */
    fun getCreatedReportsItem() = CreatedReportsItem(
        classifiedId = classifiedId,
        owner = owner,
        uuid = uuid,
        pdfTitle = pdfTitle,
        pdfUrl = pdfUrl,
        thumbnailUrl = thumbnailUrl,
        creationDate = creationDate,
        classified = classified,
        updatable = updatable
    )
}
