/*
 * Maps one customer request's JSON into typed fields, with address, price, category and sections
 * held as MetaItem values and the client as a RealEstateClient.
 */
package com.jalvera.model.realestateoffice.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.response.MetaItem
import com.jalvera.model.realestateoffice.entity.RealEstateClient

/**
 * All twelve fields are nullable with null defaults, so absent keys stay null; dates and status
 * stay raw strings, and the sections list may itself hold null entries.
 */
data class CustomerRequestDetailResponse(

	@SerializedName("duration")
	val duration: Int? = null,

	@SerializedName("notes")
	val notes: String? = null,

	@SerializedName("address")
	val address: MetaItem? = null,

	@SerializedName("endDate")
	val endDate: String? = null,

	@SerializedName("price")
	val price: MetaItem? = null,

	@SerializedName("client")
	val client: RealEstateClient? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("category")
	val category: MetaItem? = null,

	@SerializedName("userId")
	val userId: Int? = null,

	@SerializedName("sections")
	val sections: List<MetaItem?>? = null,

	@SerializedName("startDate")
	val startDate: String? = null,

	@SerializedName("status")
	val status: String? = null
)
