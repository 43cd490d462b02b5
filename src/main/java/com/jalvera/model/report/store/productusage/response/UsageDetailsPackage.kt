/*
 * Gson-mapped, parcelable model pairing a title with a mutable list of per-user breakdown entries.
 */
package com.jalvera.model.report.store.productusage.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the two constructor properties, so the list elements
 * must be Parcelable too.
 */
@Parcelize
data class UsageDetailsPackage(
    @SerializedName("title")
    val title: String,
    @SerializedName("userBreakDown")
    val userBreakDown: ArrayList<UserBreakDownPackage>
) : Parcelable
