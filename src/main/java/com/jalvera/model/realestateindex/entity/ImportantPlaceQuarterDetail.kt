/*
 * Gives a quarter's map position: coordinates, zoom and linked ids.
 */
package com.jalvera.model.realestateindex.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key location_id maps to locationId here.
 */
data class ImportantPlaceQuarterDetail(

	@field:SerializedName("quarterId")
	var quarterId: Int? = null,

	@field:SerializedName("lat")
	var lat: Double? = null,

	@field:SerializedName("lon")
	var lon: Double? = null,

	@field:SerializedName("location_id")
	var locationId: Int? = null,

	@field:SerializedName("zoom")
	var zoom: Int? = null
)
