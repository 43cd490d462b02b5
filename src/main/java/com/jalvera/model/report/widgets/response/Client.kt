/*
 * Describes one client by name, with an optional id and classified count, read from JSON and
 * passed as a Parcelable.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Client(
    @SerializedName("clientId")
    val clientId: Int?,

    @SerializedName("clientName")
    val clientName: String,

    @SerializedName("classifiedCount")
    val classifiedCount: Int?
) : Parcelable
