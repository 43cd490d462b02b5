/*
 * Mutable Gson body tied to a client through clientId, carrying date, duration, notes, terms and
 * status; every field defaults to null, and id is a String, unlike the numeric ids elsewhere.
 */
package com.jalvera.model.realestateoffice.request

import com.google.gson.annotations.SerializedName

data class CustomerSaveRequest(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("clientId")
    var clientId: Long? = null,
    @SerializedName("notes")
    var notes: String? = null,
    @SerializedName("terms")
    var terms: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("status")
    var status: String? = null
)
