/*
 * Holds one expertise report entry that Gson fills from JSON, with each property mapped to the key
 * in its SerializedName annotation. Most fields are nullable; the report date, report id and
 * classified id are not.
 */
package com.jalvera.model.classifieds.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code from the primary constructor, so any property added
 * there is written to and read from the parcel automatically.
 */
@Parcelize
data class ExpertiseReportResponseItem(
    @SerializedName("expertisePackageDescription") var expertisePackageDescription: String?,
    @SerializedName("expertiseDate") var expertiseDate: Int,
    @SerializedName("brand") var brand: String?,
    @SerializedName("modelYear") var modelYear: Int?,
    @SerializedName("thumbnailUrl") var thumbnailUrl: String?,
    @SerializedName("expertiseReportId") var expertiseReportId: Int,
    @SerializedName("formattedReportDateForMobile") var formattedReportDateForMobile: String?,
    @SerializedName("licensePlate") var licensePlate: String?,
    @SerializedName("classifiedId") var classifiedId: Long,
    @SerializedName("serie") var serie: String?,
    @SerializedName("km") var km: Int?,
    @SerializedName("expertiseStoreName") var expertiseStoreName: String?,
    @SerializedName("model") var model: String?,
    @SerializedName("customerStoreName") var customerStoreName: String?,
    @SerializedName("expertiseUserName") var expertiseUserName: String?,
) : Parcelable
