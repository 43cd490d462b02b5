package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Report period
 */
@Parcelize
data class Period(
    @SerializedName("start")
    val start: Long,
    @SerializedName("end")
    val end: Long
) : Parcelable
