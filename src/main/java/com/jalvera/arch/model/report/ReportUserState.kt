/*
 * Section state whose level drives ReportUserSection's icon and colour and whose title replaces
 * its subtitle.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportUserState(
    @SerializedName("title") val title: String,
    @SerializedName("level") val level: Int,
) : Parcelable
