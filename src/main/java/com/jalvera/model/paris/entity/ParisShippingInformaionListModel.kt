/*
 * One shipping information line: an image path and its text, both optional.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName

data class ParisShippingInformaionListModel(
    @SerializedName("imagePath") val imagePath: String? = null,
    @SerializedName("textAndroid") val textAndroid: String? = null
)
