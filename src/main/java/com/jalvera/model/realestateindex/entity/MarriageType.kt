/*
 * Holds two Double values keyed single and married, each null when absent.
 */
package com.jalvera.model.realestateindex.entity

import com.google.gson.annotations.SerializedName

data class MarriageType(

	@field:SerializedName("single")
	var single: Double? = null,

	@field:SerializedName("married")
	var married: Double? = null
)
