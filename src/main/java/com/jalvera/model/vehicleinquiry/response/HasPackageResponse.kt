/*
 * Gson-mapped package status with product ids, total and remaining counts and an optional end
 * time, made Parcelable through @Parcelize so it can travel in a Bundle or Intent.
 */
package com.jalvera.model.vehicleinquiry.response

import android.os.Parcelable
import android.text.format.DateFormat
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Locale

@Parcelize
data class HasPackageResponse(
        @SerializedName("productId")
        var productId: Long = 0,
        @SerializedName("newPackage")
        var isNewPackage: Boolean = false,
        @SerializedName("userHasPackage")
        var isUserHasPackage: Boolean = false,
        @SerializedName("packageDescription")
        var packageDescription: String? = null,
        @SerializedName("userProductId")
        var userProductId: Long = 0,
        @SerializedName("totalCount")
        var totalCount: Int = 0,
        @SerializedName("remainingCount")
        var remainingCount: Int = 0,
        @SerializedName("endDate")
        var endDate: Long? = null
) : Parcelable {

    /**
     * Treats endDate as epoch milliseconds in the default time zone and formats it day-month-year,
     * so 0 shows 01-01-1970 in UTC; a null endDate gives an empty string.
     */
    fun getDateFormatted(): CharSequence = this.endDate?.let {
        val calendar = Calendar.getInstance(Locale.getDefault()).apply {
            timeInMillis = it
        }
        DateFormat.format("dd-MM-yyyy", calendar)
    } ?: ""
}
