/*
 * Top-level update response holding a package name and an optional ForceUpdateObject; both default
 * to null when not supplied.
 */
package com.jalvera.model.base.client.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForceUpdateResponse(
    @SerializedName("packageName") val packageName: String? = null,
    @SerializedName("updates") val updates: ForceUpdateObject? = null
) : Parcelable
