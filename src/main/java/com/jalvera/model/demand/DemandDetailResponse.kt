/*
 * Describes one demand as read from JSON: name and projectName are non-null types, while contact,
 * room, date, status, request detail and call-note fields may be null.
 */
package com.jalvera.model.demand

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Kotlin property detailStatus maps to the JSON key "status", while every other property uses
 * its own name as the key.
 */
@Parcelize
data class DemandDetailResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("projectName")
    val projectName: String,
    @SerializedName("msisdn")
    val msisdn: String?,
    @SerializedName("roomType")
    val roomType: String?,
    @SerializedName("flatSize")
    val flatSize: String?,
    @SerializedName("createdDate")
    val createdDate: Long?,
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: Long?,
    @SerializedName("status")
    val detailStatus: ProjectStatus?,
    @SerializedName("requestDetail")
    val requestDetail: String?,
    @SerializedName("phoneCallNotes")
    val phoneCallNotes: List<PhoneCallNote>?
): Parcelable
