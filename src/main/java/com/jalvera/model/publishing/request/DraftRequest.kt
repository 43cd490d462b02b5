/*
 * Parcelable request body holding an optional map of element values, serialized by Gson under the
 * "elementValues" key and null by default.
 */
package com.jalvera.model.publishing.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DraftRequest (
    @SerializedName("elementValues") private var elementValues : Map<String,String>?= null
): Parcelable
