/*
 * Maps one information row from JSON, pairing an image path with its display text.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class ParisShippingInformaionListModel(

    @SerializedName("imagePath")
    val imagePath: String? = null,

    @SerializedName("textAndroid")
    val textAndroid: String? = null,
)
