/*
 * One FAQ entry: a title and description, both null when missing.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName

data class ParisShippingFaqListModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null
)
