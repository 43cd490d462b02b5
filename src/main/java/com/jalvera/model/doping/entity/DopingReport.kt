/*
 * Holds one doping product's usage figures, read by Gson and passed between Android components as
 * a Parcelable, and turns them into display text. Date getters fall back to an empty string, and
 * projectPacketType drives both a packet label and its visibility flag.
 */
package com.jalvera.model.doping.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.util.formatter.DateUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class DopingReport(

        @SerializedName("productId")
        var productId: String? = null,

        @SerializedName("productTypeName")
        private var productTypeName: String? = null,

        @SerializedName("productName")
        var productName: String? = null,

        @SerializedName("packetName")
        private var packetName: String? = null,

        @SerializedName("validityStartDate")
        private var validityStartDate: String? = null,

        @SerializedName("validityEndDate")
        var validityEndDate: String? = null,

        @SerializedName("quantityLeft")
        var quantityLeft: Int = 0,

        @SerializedName("quantityTypeName")
        var quantityTypeName: String? = null,

        @SerializedName("remainTimeText")
        var remainTimeText: String? = null,

        @SerializedName("quantityUsage")
        var quantityUsage: Int = 0,

        @SerializedName("quantityTotal")
        var quantityTotal: Int = 0,

        @SerializedName("isGift")
        var isGift: Boolean = false,

        @SerializedName("projectPacketType")
        var projectPacketType : String?=null
) : Parcelable {

    /**
     * Changes quantityLeft in place; a negative argument lowers it, and no lower bound is applied.
     */
    fun addQuantity(quantity: Int) {
        quantityLeft += quantity
    }

    /**
     * Joins the count and unit with one space, for example 3 and "Days" give "3 Days".
     */
    fun getPrettyQuantity(): String? {
        return "$quantityLeft $quantityTypeName"
    }

    fun getPrettyValidityStartDate(): String? {
        var validDate = ""
        try {
            // The !! turns a null date into an exception, so a null or unparsable date both end in
            // the empty catch and an empty result.
            validDate = DateUtils.formatIsoDefault(validityStartDate!!)
        } catch (e: Exception) {

        }

        return validDate
    }

    fun getPrettyValidityEndDate(): String? {
        var validDate = ""
        try {
            // Same fallback as the start date: any failure leaves the result empty.
            validDate = DateUtils.formatIsoDefault(validityEndDate!!)
        } catch (e: Exception) {

        }

        return validDate
    }
     val packetTypeName: String? get() {

        // Only the exact codes DTYPEB and DTYPEA get a label; null or any other code gives an
        // empty string.
        if(projectPacketType=="DTYPEB")
        {
            return "Platinum"
        }
        else if(projectPacketType=="DTYPEA")
        {
            return "Standart"
        }
        else
        {
            return ""
        }


    }

     val packetTypeVisibility: Boolean get() {

        // True for exactly the two codes that packetTypeName labels, so a visible label is never
        // empty.
        if(projectPacketType=="DTYPEB" || projectPacketType=="DTYPEA")
        {
            return true
        }
        else
        {
            return false
        }


    }
}
