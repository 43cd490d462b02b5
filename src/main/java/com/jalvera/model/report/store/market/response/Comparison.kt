/*
 * Gson-mapped Parcelable value holding a rate and a status, both kept as plain strings from JSON.
 */
package com.jalvera.model.report.store.market.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Comparison(
    @SerializedName("rate")
    val rate: String,
    @SerializedName("status")
    val status: String
) : Parcelable
