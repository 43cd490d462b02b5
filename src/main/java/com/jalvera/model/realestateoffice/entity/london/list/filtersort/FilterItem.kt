/*
 * A single filter choice as parsed by Gson. It is Parcelable, so it can be passed in an Android
 * Bundle or Intent.
 */
package com.jalvera.model.realestateoffice.entity.london.list.filtersort

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * subItems nests FilterItem inside itself, forming a tree of choices. Every field is nullable
 * because Gson leaves absent keys null.
 */
@Parcelize
data class FilterItem(@SerializedName("queryText") val queryText: String?,
                      @SerializedName("text") val text: String?,
                      @SerializedName("selected") val selected: Boolean?,
                      @SerializedName("subItems") val subItems: List<FilterItem>? = null) : Parcelable
