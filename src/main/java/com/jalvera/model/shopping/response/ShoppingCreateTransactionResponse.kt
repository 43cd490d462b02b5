/*
 * Holds two nullable URL strings, fullUrl and callBackUrl, which Gson reads from the JSON keys of
 * the same names.
 */
package com.jalvera.model.shopping.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ShoppingCreateTransactionResponse(
    @SerializedName("fullUrl")
    val fullUrl: String?,
    @SerializedName("callBackUrl")
    val callBackUrl: String?
) : Parcelable
