/*
 * Holds one option entry of a response, mapped from JSON keys by Gson and Parcelable so it can
 * travel in Bundles or Intents; every field may be null.
 */
package com.jalvera.model.account.forgetpassword.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionListItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("optionType")
    val optionType: String?,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("active")
    val active: Boolean?,
) : Parcelable
