/*
 * Holds a town and the quarters read from the "filterObjects" key, plus an expanded flag with no
 * JSON key that defaults to false.
 */
package com.jalvera.arch.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Town(
    @field:SerializedName("townName")
    val townName: String,
    @field:SerializedName("townId")
    val townId: Int,
    @field:SerializedName("filterObjects")
    val filterObject: List<Quarter>,
    var expanded: Boolean = false
) : Parcelable
