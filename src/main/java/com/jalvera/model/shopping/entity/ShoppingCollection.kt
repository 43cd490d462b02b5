/*
 * Shopping collection entry read from JSON by Gson and made Parcelable for passing between Android
 * components.
 */
package com.jalvera.model.shopping.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key imageURL maps to imageUrl, and campaignInfo is the only nullable field.
 */
@Parcelize
data class ShoppingCollection(
    @SerializedName("imageURL") val imageUrl: String,
    @SerializedName("isVisible") val isVisible: Boolean,
    @SerializedName("campaignInfo") val campaignInfo: CampaignInfo?

) :
    Parcelable
