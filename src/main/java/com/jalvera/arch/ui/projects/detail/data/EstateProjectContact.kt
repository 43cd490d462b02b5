/*
 * Parcelable Gson model of a project's contact details: city and town, nested location, sales
 * office address, website, email, icon, three phone fields, and weekday and weekend opening hours
 * kept as strings. Every field is nullable.
 */
package com.jalvera.arch.ui.projects.detail.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectContact(
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("location")
    val location: EstateProjectLocation?,
    @SerializedName("townName")
    val townName: String?,
    @SerializedName("webSite")
    val webSite: String?,
    @SerializedName("weekdayEndHour")
    val weekdayEndHour: String?,
    @SerializedName("salesOfficeAddress")
    val salesOfficeAddress: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("weekdayStartHour")
    val weekdayStartHour: String?,
    @SerializedName("workPhoneFixedLine")
    val workPhoneFixedLine: String?,
    @SerializedName("workPhoneGsm")
    val workPhoneGsm: String?,
    @SerializedName("mobilePhone")
    val mobilePhone: String?,
    @SerializedName("weekendStartHour")
    val weekendStartHour: String?,
    @SerializedName("weekendEndHour")
    val weekendEndHour: String?
) : Parcelable
