/*
 * Wraps one page of demands together with paging values taken as sent.
 */
package com.jalvera.model.demand

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only demands is a var, and it holds a mutable ArrayList, so the list can be replaced or extended
 * after parsing.
 */
@Parcelize
data class DemandList(
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("responseCount")
    val responseCount: Int,
    @SerializedName("endListOf")
    val endListOf: Boolean,
    @SerializedName("demands")
    var demands: ArrayList<Demand>
): Parcelable
