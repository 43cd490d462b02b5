/*
 * Holds a store validation result as parsed by Gson. Every field is nullable, so missing JSON keys
 * become null. Gson also maps messageKey to a LondonErrorMessageKey by constant name, and an
 * unknown name becomes null.
 */
package com.jalvera.arch.ui.london.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LondonStoreValidateResponse(
    @SerializedName("valid")
    val valid: Boolean?,
    @SerializedName("errorCode")
    val errorCode: Int?,
    @SerializedName("messageKey")
    val messageKey: LondonErrorMessageKey?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
) : Parcelable
