/*
 * Holds a store's profile fields parsed from JSON by Gson; Parcelize makes it Parcelable for
 * passing in Android bundles.
 */
package com.jalvera.model.account.store.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so callers must handle null for any key the JSON omits.
 */
@Parcelize
data class StoreDetails(
    @SerializedName("storeName")
    val storeName: String?,
    @SerializedName("storeAbout")
    val storeAbout: String?,
    @SerializedName("storeTemplate")
    val storeTemplate: String?,
    @SerializedName("storeUrl")
    val storeUrl: String?,
    @SerializedName("storeLogo")
    val storeLogo: String?,
    @SerializedName("existStoreLogo")
    val existStoreLogo: Boolean?,
    @SerializedName("watermark")
    val watermark: String?
) : Parcelable
