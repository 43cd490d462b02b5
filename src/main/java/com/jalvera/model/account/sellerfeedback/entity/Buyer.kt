/*
 * Holds one buyer's JSON fields, with Gson mapping each one through its SerializedName key.
 */
package com.jalvera.model.account.sellerfeedback.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so every constructor property is written and restored.
 */
@Parcelize
data class Buyer(
    @SerializedName("transactionCount") var transactionCount: Int,
    @SerializedName("lastname") var lastname: String?,
    @SerializedName("username") var username: String?,
    @SerializedName("id") var id: Int,
    @SerializedName("firstname") var firstname: String?
): Parcelable
