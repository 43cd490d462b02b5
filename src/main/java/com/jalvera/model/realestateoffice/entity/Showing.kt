/*
 * Holds a Gson-parsed page of showings: paging data plus the showings kept as raw, untyped JSON.
 */
package com.jalvera.model.realestateoffice.entity

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.Paging

data class Showing(

	@SerializedName("paging")
    val paging: Paging? = null,

	@SerializedName("realEstateShowings")
	val realEstateShowings: JsonElement? = null
)
