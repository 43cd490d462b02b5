/*
 * Holds a campaign's title, description and terms-of-use text as Gson reads them from JSON, with
 * every field nullable and defaulting to null.
 */
package com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity

import com.google.gson.annotations.SerializedName

data class CampaignInfo(
    @SerializedName("description")
    val description: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("termsOfUseTitle")
    val termsOfUseTitle: String? = null,

    @SerializedName("termsOfUseDescription")
    val termsOfUseDescription: String? = null,
)
