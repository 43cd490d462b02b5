/*
 * Holds demographic figures for an area as read from JSON, each property bound to its JSON key by
 * a Gson SerializedName annotation on the backing field.
 */
package com.jalvera.model.realestateindex.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.realestateindex.entity.MarriageType
import com.jalvera.model.realestateindex.entity.SexType
import java.util.HashMap

/**
 * Every parameter has a default, so a no-argument constructor exists and absent keys keep their
 * defaults; population defaults to 0 rather than null, so a missing population looks the same as
 * zero.
 */
data class DemographicInfoResponse(

	@field:SerializedName("population")
	var population: Int = 0,

	@field:SerializedName("sex")
	var sex: SexType? = null,

	@field:SerializedName("marriage")
	var marriage: MarriageType? = null,

	@field:SerializedName("locationPopulations")
	var locationPopulations: HashMap<String, Int>? = null,

	@field:SerializedName("agePopulations")
	var agePopulations: HashMap<String, Int>? = null,

	@field:SerializedName("averageAge")
	var averageAge: Double? = null,

	@field:SerializedName("education")
	var education: HashMap<String, Double>? = null
)
