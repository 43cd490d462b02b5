/*
 * Top-level report payload that Gson fills from the sections, periods and users keys, with periods
 * landing in reportPeriods; Parcelize lets the whole tree travel in a Bundle.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportUserResponse(
    @SerializedName("sections") val sections: ArrayList<ReportUserSection>,
    @SerializedName("periods") val reportPeriods: ReportUserPeriods,
    @SerializedName("users") val users: ReportUsers
) : Parcelable
