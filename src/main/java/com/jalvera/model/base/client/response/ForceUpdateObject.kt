/*
 * Gson-mapped, parcelable update payload. Each property is bound to the JSON key of the same name,
 * and all four are non-null in Kotlin, unlike the nullable fields of the response wrapper.
 */
package com.jalvera.model.base.client.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForceUpdateObject(
    @SerializedName("descriptions") val descriptions: ForceUpdateDescription,
    @SerializedName("targetVersionCode") val targetVersionCode: Int,
    @SerializedName("targetGooglePlay") val targetGooglePlay: Boolean,
    @SerializedName("forceUpdate") val forceUpdate: Boolean
) : Parcelable
