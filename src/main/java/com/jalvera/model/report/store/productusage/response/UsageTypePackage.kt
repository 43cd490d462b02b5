/*
 * Gson-mapped, parcelable pair of an id string and a display title.
 */
package com.jalvera.model.report.store.productusage.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize derives parceling from exactly these two constructor properties.
 */
@Parcelize
data class UsageTypePackage(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String
) : Parcelable
