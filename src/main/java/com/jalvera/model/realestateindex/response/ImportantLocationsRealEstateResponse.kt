/*
 * Holds one place record read from JSON: its category and subcategory, the country, city, town,
 * district and quarter identifiers, an address, a name and a location object, with each property
 * bound to its JSON key by a Gson SerializedName annotation.
 */
package com.jalvera.model.realestateindex.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.realestateindex.entity.ImportantPlaceLocation
import com.jalvera.model.realestateindex.entity.ImportantPlaceQuarter

/**
 * All fifteen properties are nullable and default to null, so a no-argument constructor exists,
 * any absent key leaves its field null and callers must null-check each value; every property is
 * var, so values can be changed after parsing.
 */
data class ImportantLocationsRealEstateResponse(

	@field:SerializedName("categoryId")
	var categoryId: Int? = null,

	@field:SerializedName("quarter")
	var quarter: ImportantPlaceQuarter? = null,

	@field:SerializedName("categoryName")
	var categoryName: String? = null,

	@field:SerializedName("category")
	var category: String? = null,

	@field:SerializedName("countryId")
	var countryId: Int? = null,

	@field:SerializedName("townId")
	var townId: Int? = null,

	@field:SerializedName("cityId")
	var cityId: Int? = null,

	@field:SerializedName("districtId")
	var districtId: Int? = null,

	@field:SerializedName("quarterId")
	var quarterId: Int? = null,

	@field:SerializedName("subCategoryId")
	var subCategoryId: Int? = null,

	@field:SerializedName("subCategoryName")
	var subCategoryName: String? = null,

	@field:SerializedName("address")
	var address: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("location")
	var location: ImportantPlaceLocation? = null,

	@field:SerializedName("id")
	var id: Int? = null
)
