/*
 * Describes one filter decoded by Gson; the JSON key "list" fills filterItems, and any absent key
 * leaves its field null.
 */
package com.jalvera.model.projects

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these properties, so FilterEstateItems must be
 * parcelable too.
 */
@Parcelize
data class FilterEstateProject(
    @SerializedName("filterKey")
    var filterKey: String?,
    @SerializedName("label")
    var label: String?,
    @SerializedName("multiSelect")
    var multiSelect: Boolean?,
    @SerializedName("disabled")
    var disabled: Boolean?,
    @SerializedName("list")
    var filterItems: List<FilterEstateItems>?
) : Parcelable
