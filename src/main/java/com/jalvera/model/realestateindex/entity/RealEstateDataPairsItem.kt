/*
 * Gives one dated value in four currencies.
 */
package com.jalvera.model.realestateindex.entity

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson can use the no-argument constructor and missing amounts
 * stay 0.0.
 */
data class RealEstateDataPairsItem(

	@field:SerializedName("date")
	var date: String? = null,

	@field:SerializedName("valueInLira")
	var valueInLira: Double = 0.0,

	@field:SerializedName("valueInEuro")
	var valueInEuro: Double = 0.0,

	@field:SerializedName("valueInDollar")
	var valueInDollar: Double = 0.0,

	@field:SerializedName("valueInPound")
	var valueInPound: Double = 0.0
)
