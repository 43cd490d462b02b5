/*
 * Describes one customer showing to save, with its date, note, related client, classified and
 * request ids, and yes/no feedback flags, serialized by Gson.
 */
package com.jalvera.model.realestateoffice.request

import com.google.gson.annotations.SerializedName

/**
 * Fields are read-only; the four feedback flags default to false, status defaults to ACTIVE, and
 * every other field, id included, defaults to null.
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
