/*
 * Parcelable tracking payload whose fields are all nullable vars defaulting to null, so it can be
 * created empty and filled in field by field before it is sent.
 */
package com.jalvera.arch.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TraceFunnel360Request(
    @SerializedName("trackId")
    var trackId: String? = null,
    @SerializedName("triggerPoint")
    var triggerPoint: String? = null,
    @SerializedName("triggerCategoryId")
    var triggerCategoryId: String? = null,
    @SerializedName("page")
    var page: String? = null,
    @SerializedName("action")
    var action: String? = null
) : Parcelable
