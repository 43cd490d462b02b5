/*
 * Carries the texts of an approval page parsed by Gson, and is Parcelable so it can travel in an
 * Android Bundle or Intent.
 */
package com.jalvera.api.entities.core.domain.myinfo.vehiclepackage

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * hasCommitment is the only non-nullable field; with Gson a missing key leaves it false rather
 * than null.
 */
@Parcelize
data class ApprovalPage(
    @SerializedName("bottomInfo")
    val bottomInfo: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("successInfoMessage")
    val successInfoMessage: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("hasCommitment")
    val hasCommitment: Boolean,
    @SerializedName("approveButtonText")
    val approveButtonText: String?,
    @SerializedName("rejectButtonText")
    val rejectButtonText: String?
) : Parcelable
