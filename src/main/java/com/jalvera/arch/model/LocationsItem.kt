/*
 * Holds a location's level, name and id as mapped from JSON by Gson.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class LocationsItem(

	@SerializedName("level")
	val level: Int? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("id")
	val id: Int? = null
)
