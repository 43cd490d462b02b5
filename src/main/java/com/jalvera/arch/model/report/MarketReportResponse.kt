/*
 * MarketReportResponse pairs the general market report with the demographics report and passes
 * them as one Parcelable. The two nested records are written back to back with no length markers,
 * and createFromParcel reads them in that same order.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketReportResponse(
    @SerializedName("marketReport") val marketReport: LoadGeneralMarketReport,
    @SerializedName("demographics") val demographics: LoadDemographicsReport
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MarketReportResponse> {
        override fun createFromParcel(parcel: Parcel): MarketReportResponse {
            // LoadGeneralMarketReport's companion is itself named CREATOR, so createFromParcel can
            // be called directly on the class name.
            return MarketReportResponse(
                LoadGeneralMarketReport.createFromParcel(parcel),
                LoadDemographicsReport.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MarketReportResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        marketReport.writeToParcel(parcel, 0)
        demographics.writeToParcel(parcel, 0)
    }

}
