/*
 * Holds a contact's type, tckn, full name, email and msisdn as five nullable strings that default
 * to null. It can be read and written as JSON by Moshi or kotlinx.serialization, and passed
 * between Android components as a Parcelable.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
data class ContactInfo(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "tckn")
    val tckn: String? = null,
    @Json(name = "fullName")
    val fullName: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "msisdn")
    val msisdn: String? = null
) : BaseRemoteDataModel(), Parcelable
