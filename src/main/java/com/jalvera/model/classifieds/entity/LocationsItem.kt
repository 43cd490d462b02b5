/*
 * Gson-mapped location entry; each field binds its same-named JSON key, and absent keys stay null.
 */
package com.jalvera.model.classifieds.entity

import com.google.gson.annotations.SerializedName

data class LocationsItem(

	@field:SerializedName("level")
	val level: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
