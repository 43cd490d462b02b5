/*
 * Parcelable tour summary decoded by Gson: a flag forcing the virtual tour agreement, the
 * agreement itself if present, and a total tour count.
 */
package com.jalvera.model.report.store.base.tour.tourinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.report.store.base.tour.virtualtouragreement.VirtualTourAgreementResponse
import kotlinx.parcelize.Parcelize

/**
 * The agreement may be null, so readers must handle its absence; totalTourCount defaults to 0 when
 * built in Kotlin without it.
 */
@Parcelize
data class TourInfoResponse(
    @SerializedName("forceVirtualTourAgreement")
    val forceVirtualTourAgreement: Boolean,

    @SerializedName("virtualTourAgreement")
    val virtualTourAgreementResponse: VirtualTourAgreementResponse?,

    @SerializedName("totalTourCount")
    val totalTourCount: Int = 0
) : Parcelable
