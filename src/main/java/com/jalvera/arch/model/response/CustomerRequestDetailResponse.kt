/*
 * Holds the Gson-parsed detail of one customer request: its dates, duration, price, address,
 * category, sections, client and status. Every field is nullable with a null default, so a key
 * missing from the JSON leaves its property null.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.MetaItem
import com.jalvera.arch.model.RealEstateClient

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
	val sections: List<MetaItem>? = null,

	@SerializedName("startDate")
	val startDate: String? = null,

	@SerializedName("status")
	val status: String? = null
)
