/*
 * Gson model for one classified in a suitable-classifieds response: its id, location, price,
 * title, image, showing id and an own-classified flag, all nullable.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class SuitableClassifiedsForRequestResponseItem(
	@field:SerializedName("classifiedId") val classifiedId: String? = null,
	@field:SerializedName("classifiedLocation") val classifiedLocation: String? = null,
	@field:SerializedName("classifiedPrice") val classifiedPrice: Double? = null,
	@field:SerializedName("ownClassified") val ownClassified: Boolean? = null,
	@field:SerializedName("classifiedTitle") val classifiedTitle: String? = null,
	@field:SerializedName("classifiedImage") val classifiedImage: String? = null,
	@field:SerializedName("showingId") val showingId: String? = null
)
