/*
 * Carries a property verification reply that Gson fills by the serialized key names; every field
 * defaults to null, so absent keys stay null.
 */
package com.jalvera.model.publishing.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Generated parcel code covers every constructor property, so the ContinueAction type must be
 * parcelable too.
 */
@Parcelize
data class PropertyVerificationResponse(

    @SerializedName("continueAction") var continueAction: ContinueAction? = null,
    @SerializedName("detailInfoButtonUrl") var detailInfoButtonUrl: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("townId") var townId: Int? = null,
    @SerializedName("cityId") var cityId: Int? = null,
    @SerializedName("blockNumber") var blockNumber: Int? = null,
    @SerializedName("parcelNumber") var parcelNumber: Int? = null

) : Parcelable
