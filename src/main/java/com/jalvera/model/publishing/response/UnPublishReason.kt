/*
 * Bundles the list of unpublish reasons with active promotion info, which Gson fills from JSON
 * keys named like the properties.
 */
package com.jalvera.model.publishing.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnPublishReason(
    @SerializedName("unPublishReasons")
    val unPublishReasons: List<UnPublishReasons>,
    @SerializedName("activePromotionInfo")
    val activePromotionInfo: ActivePromotionInfo
) : Parcelable
