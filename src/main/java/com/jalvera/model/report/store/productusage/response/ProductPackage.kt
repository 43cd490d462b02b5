/*
 * Holds one product's usage report as Gson reads it from JSON, with its sections nested as
 * SectionPackage items; @Parcelize generates the Parcelable code so it can go in a Bundle.
 */
package com.jalvera.model.report.store.productusage.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * dateStart and dateEnd stay as raw JSON strings, and nothing here parses or checks them.
 */
@Parcelize
data class ProductPackage(
    @SerializedName("productId") val productId: Long,
    @SerializedName("productName") val productName: String,
    @SerializedName("monthlyUsageLimit") val monthlyUsageLimit: Int,
    @SerializedName("dateStart") val dateStart: String,
    @SerializedName("dateEnd") val dateEnd: String,
    @SerializedName("sections") val sections: ArrayList<SectionPackage>,
    @SerializedName("overflow") val overflow: Boolean,
    @SerializedName("packetUsageReportSummary") val packetUsageReportSummary: String
) : Parcelable
