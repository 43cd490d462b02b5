/*
 * Holds the Gson-parsed list of created report items together with its paging data, parcelable so
 * it can move between Android components.
 */
package com.jalvera.model.report.persuasions.buyer.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.report.persuasions.base.entity.CreatedReportsItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreatedReportsResponse(@SerializedName("reports") val reports: ArrayList<CreatedReportsItem>,
                                  @SerializedName("paging")val paging: CreatedReportPage) : Parcelable
