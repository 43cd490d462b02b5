/*
 * Holds the fields sent for one funnel form step (page, action, tracking ids, cargo and return
 * details). Gson writes each field under its SerializedName key, and Parcelable lets the object
 * travel between Android components.
 */
package com.jalvera.model.edr.funnel.paris.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties. Every field is nullable and
 * defaults to null, so a caller sets only what a step needs, and default Gson omits the null
 * fields from the JSON.
 */
@Parcelize
data class MyParisFunnelFormRequest(
    @SerializedName("page")
    var page: MyParisFunnelTriggerFormRequest.MyParisCurrentPage? = null,
    @SerializedName("action")
    var action: MyParisFunnelTriggerFormRequest.MyParisCurrentAction? = null,
    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null,
    @SerializedName("secureTradeId")
    var secureTradeId: Long? = null,
    @SerializedName("cargoCity")
    var cargoCity: String? = null,
    @SerializedName("cargoTown")
    var cargoTown: String? = null,
    @SerializedName("returnReason")
    var returnReason: String? = null,
    @SerializedName("cargoCode")
    var cargoCode: String? = null,
    @SerializedName("warningInfo")
    var warningInfo: String? = null,
    @SerializedName("orderNo")
    var orderNo: Long? = null,
    @SerializedName("cargoFirm")
    var cargoFirm: String? = null
) : Parcelable
