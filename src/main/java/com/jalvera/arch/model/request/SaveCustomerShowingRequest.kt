/*
 * Holds one customer showing (feedback text, date, note, feedback flags and client, classified and
 * request ids) for Gson to map to and from JSON; each @SerializedName fixes the JSON key, so
 * renaming a property keeps the key.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

/**
 * Arguments left out become null for the text and id fields, false for the four feedback flags,
 * and "ACTIVE" for status.
 */
data class SaveCustomerShowingRequest(

	@SerializedName("feedback")
	val feedback: String? = null,

	@SerializedName("date")
	val date: String? = null,

	@SerializedName("note")
	val note: String? = null,

	@SerializedName("feedbackPrice")
	val feedbackPrice: Boolean? = false,

	@SerializedName("clientId")
	val clientId: Long? = null,

	@SerializedName("classifiedId")
	val classifiedId: Long? = null,

	@SerializedName("requestId")
	val requestId: Long? = null,

	@SerializedName("feedbackLocation")
	val feedbackLocation: Boolean? = false,

	@SerializedName("id")
	val id: Long? = null,

	@SerializedName("feedbackQuality")
	val feedbackQuality: Boolean? = false,

	@SerializedName("feedbackSpace")
	val feedbackSpace: Boolean? = false,

	@SerializedName("status")
	val status: String? = "ACTIVE"
)
