/*
 * Parcelable pair of nullable description strings, which Gson reads from the uppercase JSON keys
 * OPERATOR and NVI.
 */
package com.jalvera.model.ssnverification.info.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A plain class rather than a data class, so equality is by reference.
 */
@Parcelize
class FlowDescriptions(
    @SerializedName("OPERATOR")
    val operator: String?,
    @SerializedName("NVI")
    val nvi: String?
) : Parcelable
