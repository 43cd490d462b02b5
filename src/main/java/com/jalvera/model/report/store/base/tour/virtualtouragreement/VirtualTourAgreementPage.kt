/*
 * Parcelable text for an agreement screen, with a required title and description and two optional
 * button labels.
 */
package com.jalvera.model.report.store.base.tour.virtualtouragreement

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Either button label may be null, so callers must cope with a missing label.
 */
@Parcelize
data class VirtualTourAgreementPage(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("approveButtonText")
    val approveButtonText: String?,

    @SerializedName("rejectButtonText")
    val rejectButtonText: String?
) : Parcelable
