/*
 * Holds one page of classifieds, with the listings kept as an unparsed Gson JsonElement tree
 * beside the paging data.
 */
package com.jalvera.model.realestateoffice.entity

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.Paging

data class Classified(

	@SerializedName("realEstateClassifieds")
	val realEstateClassifieds: JsonElement? = null,

	@SerializedName("paging")
	val paging: Paging? = null
)
