/*
 * Holds one expertise report decoded from JSON by Gson, each field bound to its key through
 * @SerializedName, and passed between Android components as a Parcelable generated by @Parcelize.
 * Lists of damage images and damage parts, plus an optional report file, travel inside it.
 */
package com.jalvera.model.classifieds.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpertiseDetailReport(
    @SerializedName("storeName")
    var storeName: String? = null,
    @SerializedName("storeLogo")
    var storeLogo: String? = null,
    @SerializedName("reportId")
    var reportId: Int = 0,
    @SerializedName("expertiseStoreId")
    var expertiseStoreId: Int = 0,
    @SerializedName("images")
    var images: List<ExpertiseDamageImage>? = null,
    @SerializedName("customerStoreId")
    var customerStoreId: Int = 0,
    @SerializedName("telephoneNumber")
    var telephoneNumber: String? = null,
    @SerializedName("km")
    var km: Int = 0,
    @SerializedName("licensePlate")
    var licensePlate: String? = null,
    @SerializedName("vehicleIdNumber")
    var vehicleIdNumber: String? = null,
    @SerializedName("reportCreatedDate")
    var reportCreatedDate: Int = 0,
    @SerializedName("formattedReportDateForMobile")
    var formattedReportDateForMobile: String? = null,
    @SerializedName("reportFile")
    var reportFile: ExpertiseReportFile? = null,
    @SerializedName("expertiseReportType")
    var expertiseReportType: String? = null,
    @SerializedName("expertiseDamageParts")
    var expertiseDamageParts: List<ExpertiseDamagePart>? = null
) : Parcelable {
    /**
     * Starts from every primary default, with null strings and lists and zero numbers, then sets
     * only the id and report type, so store, vehicle and file data stay empty until assigned.
     */
    constructor(reportId: Int, expertiseReportType: String) : this() {
        this.reportId = reportId
        this.expertiseReportType = expertiseReportType
    }
}
