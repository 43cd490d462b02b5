/*
 * Carries a seller's store profile, read by Gson and passed as a Parcelable. Only name and
 * description are declared nullable. Its two helpers turn the name into display text for the
 * report.
 */
package com.jalvera.model.report.persuasions.seller.response

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerReportStore(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("cityId")
    val cityId: Int,
    @SerializedName("townId")
    val townId: Int,
    @SerializedName("quarterId")
    val quarterId: Int,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("address")
    val address: String,
    @SerializedName("logoUrl")
    val logoUrl: String,
    @SerializedName("tenure")
    val tenure: Int,
    @SerializedName("type")
    val type: String,
) : Parcelable {
    /**
     * Both helpers pass name as the format argument of a string resource. They differ only in the
     * resource used, xB versus wB.
     */
    fun storeName(context: Context): String = context.getString(R.string.xB, name)
    fun storeCustomer(context: Context): String = context.getString(R.string.wB, name)
}
