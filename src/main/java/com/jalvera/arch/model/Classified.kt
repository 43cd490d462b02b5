/*
 * Classified listing response that keeps the listings as an unparsed JsonElement next to the
 * paging data.
 */
package com.jalvera.arch.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class Classified(

	@field:SerializedName("realEstateClassifieds")
	val realEstateClassifieds: JsonElement? = null,

	@field:SerializedName("paging")
	val paging: Paging? = null
)
