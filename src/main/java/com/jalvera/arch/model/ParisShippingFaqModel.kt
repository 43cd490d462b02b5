/*
 * Maps a titled FAQ section from JSON; its details list holds the individual FAQ entries.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class ParisShippingFaqModel(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("details")
    val details: List<ParisShippingFaqListModel>? = null,
)
