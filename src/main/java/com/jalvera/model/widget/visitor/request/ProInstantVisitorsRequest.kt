/*
 * Request model carrying a mutable, nullable reported user id that Gson writes as
 * "reportedUserId"; it can be parcelled.
 */
package com.jalvera.model.widget.visitor.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProInstantVisitorsRequest(
    @SerializedName("reportedUserId")
    var reportedUserId: String? = null
) : Parcelable
