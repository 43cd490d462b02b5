/*
 * Gson model of a client with its category, agent name, nested real-estate client details and user
 * id. Every field is nullable and defaults to null.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class Client(

	@field:SerializedName("clientCategoryName")
	val clientCategoryName: String? = null,

	@field:SerializedName("clientCategoryId")
	val clientCategoryId: Int? = null,

	@field:SerializedName("agentName")
	val agentName: String? = null,

	@field:SerializedName("realEstateClient")
	val realEstateClient: RealEstateClient? = null,

	@field:SerializedName("userId")
	val userId: Int? = null
)
