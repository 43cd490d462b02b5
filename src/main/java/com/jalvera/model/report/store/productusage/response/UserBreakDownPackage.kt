/*
 * Gson-mapped, parcelable entry for one user, holding identity, photo URL, and usage as both a
 * number and ready-made text.
 */
package com.jalvera.model.report.store.productusage.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * usageCount and usageCountText come from separate JSON keys, and nothing here keeps them
 * consistent.
 */
@Parcelize
data class UserBreakDownPackage(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("profilePhotoUrl")
    val profilePhotoUrl: String,
    @SerializedName("usageCount")
    val usageCount: Int,
    @SerializedName("usageCountText")
    val usageCountText: String
) : Parcelable
