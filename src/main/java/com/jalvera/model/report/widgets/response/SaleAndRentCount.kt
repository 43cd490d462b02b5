/*
 * Parcelable model that Gson fills from the SALE and RENT keys. It also holds a pie chart list and
 * an empty-data flag, both mutable.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaleAndRentCount(
    @SerializedName("SALE")
    val sale: RequestCount,
    @SerializedName("RENT")
    val rent: RequestCount,
    var pieChars: ArrayList<RequestCountPieChart>,
    var emptyAllData: Boolean
) : Parcelable
