/*
 * Holds a quarter record parsed from JSON by Gson and nests its map position in a detail object;
 * absent keys leave fields null.
 */
package com.jalvera.model.realestateindex.entity

import com.google.gson.annotations.SerializedName

/**
 * The field target places each name on the backing field, where Gson reads it.
 */
data class ImportantPlaceQuarter(

	@field:SerializedName("displayable")
	var displayable: Boolean? = null,

	@field:SerializedName("districtId")
	var districtId: Int? = null,

	@field:SerializedName("detail")
	var detail: ImportantPlaceQuarterDetail? = null,

	@field:SerializedName("sortOrder")
	var sortOrder: Int? = null,

	@field:SerializedName("displayOrder")
	var displayOrder: Int? = null,

	@field:SerializedName("kmlId")
	var kmlId: Int? = null,

	@field:SerializedName("status")
	var status: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("id")
	var id: Int? = null
)
