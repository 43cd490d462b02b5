/*
 * Describes one property showing as Gson reads it from JSON: when it happened and which agent
 * handled it, the client and classified it concerns, its status, and the client's written and
 * yes/no feedback on location, price, quality and space.
 */
package com.jalvera.model.realestateoffice.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.model.classifieds.response.ClassifiedObject
import com.jalvera.model.realestateoffice.entity.RealEstateClient

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so keys missing from the JSON stay null. Parcelize
 * generates the Parcelable code, which needs ClassifiedObject and RealEstateClient to be
 * parcelable as well. The ids and nested objects for the client and classified are stored side by
 * side, and nothing here keeps them in step; date stays a raw string.
 */
@Parcelize
data class ShowingItem(

	@SerializedName("date")
	val date: String? = null,

	@SerializedName("note")
	val note: String? = null,

	@SerializedName("clientId")
	val clientId: Int? = null,

	@SerializedName("feedbackLocation")
	val feedbackLocation: Boolean? = null,

	@SerializedName("agentName")
	val agentName: String? = null,

	@SerializedName("classified")
	val classified: ClassifiedObject? = null,

	@SerializedName("storeId")
	val storeId: Int? = null,

	@SerializedName("userId")
	val userId: Int? = null,

	@SerializedName("feedback")
	val feedback: String? = null,

	@SerializedName("feedbackPrice")
	val feedbackPrice: Boolean? = null,

	@SerializedName("classifiedId")
	val classifiedId: Int? = null,

	@SerializedName("client")
	val client: RealEstateClient? = null,

	@SerializedName("feedbackQuality")
	val feedbackQuality: Boolean? = null,

	@SerializedName("id")
	val id: Long? = null,

	@SerializedName("requestId")
	val requestId: Long? = null,

	@SerializedName("feedbackSpace")
	val feedbackSpace: Boolean? = null,

	@SerializedName("status")
	val status: String? = null
) : Parcelable
