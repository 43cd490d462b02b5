/*
 * Holds date, duration, client id, notes, terms, id and status for a customer save call as
 * nullable fields defaulting to null. Date and id are plain strings.
 */
package com.jalvera.arch.model.request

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
