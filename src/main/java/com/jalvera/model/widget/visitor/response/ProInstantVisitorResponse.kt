/*
 * Gson-mapped, parcelable visit summary with total visit and visited-classified counts, an hourly
 * breakdown and per-classified details; each field is nullable and defaults to null.
 */
package com.jalvera.model.widget.visitor.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProInstantVisitorResponse(

    @SerializedName("visitCount")
    var visitCount: Int? = null,

    @SerializedName("visitedClassifiedCount")
    var visitedClassifiedCount: Int? = null,

    @SerializedName("visitsPerHour")
    var visitsPerHour: List<VisitPerHour>? = null,

    @SerializedName("visitedClassifiedDetail")
    var visitedClassifiedDetail: List<VisitedClassifiedDetail>? = null,

    ) : Parcelable {
    /**
     * One hourly bucket, pairing an hour with its visit count. It must be Parcelable so that the
     * outer list can be parcelled.
     */
    @Parcelize
    data class VisitPerHour(
        @SerializedName("hour")
        var hour: Int? = null,

        @SerializedName("visits")
        var visits: Int? = null
    ) : Parcelable
}
