/*
 * Maps one price information entry, a title with its description, from JSON; both stay null when
 * their keys are absent.
 */
package com.jalvera.model.paris.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class SicilyClassifiedPriceInformationListItemModel(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null
)
