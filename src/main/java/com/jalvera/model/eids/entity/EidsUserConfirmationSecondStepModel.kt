/*
 * Holds the second confirmation step: info, description, a titled list of contracts, a checkbox
 * with its warning text, and confirm and cancel labels.
 */
package com.jalvera.model.eids.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class rather than a data class, so equals compares references; contracts may be
 * null, not just empty.
 */
@Parcelize
class EidsUserConfirmationSecondStepModel(
        @SerializedName("info")
        val info: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("contractTitle")
        val contractTitle: String?,
        @SerializedName("contracts")
        val contracts: List<EidsUserConfirmationSecondStepContractModel>?,
        @SerializedName("checkboxText")
        val checkboxText: String?,
        @SerializedName("checkboxWarning")
        val checkboxWarning: String?,
        @SerializedName("confirmationButtonText")
        val confirmationButtonText: String?,
        @SerializedName("cancelButtonText")
        val cancelButtonText: String?
): Parcelable
