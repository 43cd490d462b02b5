/*
 * Carries one client entry from a real-estate office response, with its category, user id, a
 * nested RealEstateClient, category ids and a set of totals, read from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.jalvera.model.realestateoffice.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.realestateoffice.entity.RealEstateClient
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientsItem(

	@field:SerializedName("clientCategoryName")
    val clientCategoryName: String? = null,

	@field:SerializedName("clientCategoryId")
	val clientCategoryId: Int? = null,

	@field:SerializedName("userId")
	val userId: Long? = null,

	@field:SerializedName("totalShowingCount")
	val totalShowingCount: Int? = null,

	@field:SerializedName("totalLeaseCount")
	val totalLeaseCount: Int? = null,

	@field:SerializedName("totalClientCount")
	val totalClientCount: Int? = null,

	@field:SerializedName("totalRequestCount")
	val totalRequestCount: Int? = null,

	@field:SerializedName("totalPassiveAssignedClassifiedCount")
	val totalPassiveAssignedClassifiedCount: Int? = null,

	@field:SerializedName("realEstateClient")
	val realEstateClient: RealEstateClient? = null,

	@field:SerializedName("totalActiveAssignedClassifiedCount")
	val totalActiveAssignedClassifiedCount: Int? = null,

	@field:SerializedName("totalPassiveClassifiedCount")
	val totalPassiveClassifiedCount: Int? = null,

	@field:SerializedName("totalActiveClassifiedCount")
	val totalActiveClassifiedCount: Int? = null,

	@field:SerializedName("totalAssignedClassifiedCount")
	val totalAssignedClassifiedCount: Int? = null,

	@field:SerializedName("categories")
	val categories: List<Int>? = null
) : Parcelable
