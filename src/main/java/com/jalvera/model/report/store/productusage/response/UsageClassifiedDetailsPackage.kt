/*
 * Pairs a title with its ClassifiedBreakDownPackage list as Gson reads it; @Parcelize needs that
 * element type to be Parcelable too.
 */
package com.jalvera.model.report.store.productusage.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsageClassifiedDetailsPackage(
    @SerializedName("title") val title: String,
    @SerializedName("classifiedBreakDown") val classifiedBreakDown: ArrayList<ClassifiedBreakDownPackage>
) : Parcelable
