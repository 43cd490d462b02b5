/*
 * Parcelable Gson model for one visited classified, holding its id, title, visit count and image
 * URL, every field nullable and defaulting to null.
 */
package com.jalvera.model.widget.visitor.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VisitedClassifiedDetail(
    @SerializedName("classifiedId") var classifiedId: Int? = null,
    @SerializedName("classifiedTitle") var classifiedTitle: String? = null,
    @SerializedName("visitCount") var visitCount: Int? = null,
    @SerializedName("imageUrl") var imageURL: String? = null
): Parcelable
