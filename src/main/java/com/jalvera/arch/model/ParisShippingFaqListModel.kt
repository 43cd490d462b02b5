/*
 * Maps one FAQ entry's JSON title and description via Gson; either may be null.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class ParisShippingFaqListModel(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,
)
