/*
 * Carries a titled report section of user elements, read by Gson from the "title" and "elements"
 * JSON keys and parcelable.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportUsers(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("elements")
    val elements: ArrayList<ReportUserElement>,
) : Parcelable
