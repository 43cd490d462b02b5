package com.jalvera.model.paris.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A button of a server-driven dialog (verification form, my-account section dialog): its label
 * and the action the app runs when it is tapped. Every field may be missing in the response.
 */
@Parcelize
data class ActionsItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("canonicalName")
    val canonicalName: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
