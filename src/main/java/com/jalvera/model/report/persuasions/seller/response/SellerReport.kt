/*
 * Holds a seller report as Gson reads it from JSON and passes it between Android components as a
 * Parcelable. Each `@SerializedName` key equals its property name. The report carries its identity
 * and PDF links, the store and user, the main classified, and price indexes. It also holds similar
 * and live listings, hidden pages, build parameters and three sets of office data. The report can
 * be turned into a `CreatedReportsItem`, which reuses its classified and PDF fields.
 */
package com.jalvera.model.report.persuasions.seller.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.store.entity.StoreStatus
import com.jalvera.model.report.persuasions.base.entity.CreatedReportsItem
import com.jalvera.model.report.persuasions.base.entity.HiddenPageType
import com.jalvera.model.report.persuasions.base.entity.PricePsmIndex
import com.jalvera.model.report.persuasions.base.entity.SimilarClassified
import com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerReport(
    @SerializedName("creationDate")
    val creationDate: Long? = null,
    @SerializedName("storeId")
    val storeId: Int? = null,
    @SerializedName("userId")
    val userId: Int? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("pdfTitle")
    val pdfTitle: String,
    @SerializedName("pdfUrl")
    val pdfUrl: String,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String,
    @SerializedName("status")
    val status: StoreStatus? = null,
    @SerializedName("theme")
    var theme: RealEstateReportColor? = null,
    @SerializedName("user")
    val user: SellerReportUser? = null,
    @SerializedName("store")
    val store: SellerReportStore,
    @SerializedName("classified")
    val classified: BuyerReportClassified,
    @SerializedName("priceIndex")
    val priceIndex: PricePsmIndex? = null,
    @SerializedName("pricePsmIndex")
    val pricePsmIndex: PricePsmIndex? = null,
    @SerializedName("similarClassifieds")
    var similarClassifieds: ArrayList<SimilarClassified>? = null,
    @SerializedName("similarLiveClassifieds")
    var similarLiveClassifieds: ArrayList<SimilarClassified>? = null,
    @SerializedName("unavailablePages")
    var unavailablePages: ArrayList<HiddenPageType>? = null,
    @SerializedName("buildParameters")
    var buildParameters: SellerBuildParameters,
    @SerializedName("officeData")
    val officeData: OfficeData? = null,
    @SerializedName("officeDataComparison")
    val officeDataComparison: OfficeData? = null,
    @SerializedName("userOfficeData")
    val userOfficeData: OfficeData? = null,
    @SerializedName("interestedCustomerCount")
    val interestedCustomerCount: Int? = null,
    @SerializedName("updatable")
    val updatable: Boolean,
) : Parcelable {
    // The classified's id comes first, and the second argument is always null. The uuid, PDF and
    // update fields are copied as they are, and the classified object is passed in whole.
    fun getCreatedReportsItem(): CreatedReportsItem {
        // The creation timestamp is turned into text with Kotlin's `toString()` on a nullable
        // value. For example, a `creationDate` of 42 gives "42", and a null `creationDate` gives
        // the four-letter string "null" rather than a null value.
        return CreatedReportsItem(
            classified.classifiedId,
            null,
            uuid,
            pdfTitle,
            pdfUrl,
            thumbnailUrl,
            creationDate.toString(),
            classified,
            updatable,
        )
    }
}
