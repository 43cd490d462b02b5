/*
 * Describes one banner read from JSON by Gson: its image URL, parameters, type and campaign text.
 * Every field defaults to null when its key is absent, and searchUrl and shoppingElementType are
 * private.
 */
package com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity

import com.google.gson.annotations.SerializedName

data class ChildBanner(
    @SerializedName("searchUrl") private var searchUrl: String? = null,
    @SerializedName("shoppingElementType") private var shoppingElementType: String? = null,
    @SerializedName("imageURL") var imageURL: String? = null,
    @SerializedName("parameterMap") var parameterMap: Map<String, String>? = null,
    @SerializedName("bannerType") var bannerType: String? = null,
    @SerializedName("campaignInfo") val campaignInfo: CampaignInfo? = null

)
