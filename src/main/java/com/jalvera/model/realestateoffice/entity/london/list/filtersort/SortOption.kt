/*
 * One sort choice parsed from JSON and passed as a Parcelable; only name and queryText are
 * declared non-null, while the autoRefresh and selected flags and the order and text strings may
 * be null.
 */
package com.jalvera.model.realestateoffice.entity.london.list.filtersort

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortOption(
    @SerializedName("autoRefresh")
    val autoRefresh: Boolean?,
    @SerializedName("name")
    val name: String,
    @SerializedName("order")
    val order: String?,
    @SerializedName("queryText")
    val queryText: String,
    @SerializedName("selected")
    val selected: Boolean?,
    @SerializedName("text")
    val text: String?
) : Parcelable
