/*
 * Parcelable agreement state nested in TourInfoResponse, pairing a status with an optional page of
 * text.
 */
package com.jalvera.model.report.store.base.tour.virtualtouragreement

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The status uses this package's APPROVED/WAITING enum, not the agreement package's
 * APPROVED/REJECTED one.
 */
@Parcelize
data class VirtualTourAgreementResponse(
    @SerializedName("approveStatus")
    val approveStatus: ApproveStatus,

    @SerializedName("page")
    val virtualTourAgreementPage: VirtualTourAgreementPage?
) : Parcelable
