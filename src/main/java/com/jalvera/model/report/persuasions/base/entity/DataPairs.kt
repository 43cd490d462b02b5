/*
 * Pairs one numeric value with its date string, parsed by Gson and parcelable so it can be passed
 * between Android components.
 */
package com.jalvera.model.report.persuasions.base.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DataPairs(
    @SerializedName("value")
    val value: Double,
    @SerializedName("date")
    val date: String
) : Parcelable
