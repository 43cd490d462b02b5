/*
 * Bundles identity card information with its transaction and user IDs. The Parcelize plugin
 * generates the parceling code, so no hand-written read and write order has to be kept in step.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class IdentityCardInformation(
    @SerializedName("information")
    var information: InformationModel,
    @SerializedName("transactionId")
    var transactionId: String,
    @SerializedName("userId")
    var userId: Long
) : Parcelable
