/*
 * Holds an info line, a description, checkbox text and warning, and two button labels, all
 * nullable, plus a nested thirdVersion object that Gson builds from the same JSON payload.
 */
package com.jalvera.model.eids.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.eids.entity.EidsUserConfirmationThirdVersionModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every field into a Parcel, so the nested thirdVersion type must be one it can
 * write, or compilation fails.
 */
@Parcelize
data class EidsConfirmationDetailResponse(
    @SerializedName("info")
    val info: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("checkboxText")
    val checkboxText: String?,

    @SerializedName("checkboxWarning")
    val checkboxWarning: String?,

    @SerializedName("confirmationButtonText")
    val confirmationButtonText: String?,

    @SerializedName("cancelButtonText")
    val cancelButtonText: String?,

    @SerializedName("thirdVersion")
    val thirdVersion: EidsUserConfirmationThirdVersionModel?
) : Parcelable
