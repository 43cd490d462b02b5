/*
 * Carries three lists of search criteria strings, ranked as most used, most increased and most
 * decreased, parsed by Gson and parcelable through Parcelize.
 */
package com.jalvera.model.report.store.market.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Lists keep the order they had in the JSON array.
 */
@Parcelize
data class SearchCriterias(
    @SerializedName("mostUsedSearchCriterias")
    val mostUsedSearchCriterias: List<String>,
    @SerializedName("mostIncreasedSearchCriterias")
    val mostIncreasedSearchCriterias: List<String>,
    @SerializedName("mostDecreasedSearchCriterias")
    val mostDecreasedSearchCriterias: List<String>
) : Parcelable
