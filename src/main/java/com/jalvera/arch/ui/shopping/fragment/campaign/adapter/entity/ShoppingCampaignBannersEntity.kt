/*
 * Wraps the list of child banners that the adapter shows; if the childBanners key is missing, the
 * list stays null.
 */
package com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity

import com.google.gson.annotations.SerializedName

data class ShoppingCampaignBannersEntity(
    @SerializedName("childBanners") val childBanners: List<ChildBanner>? = null
)
