/*
 * Holds star-view score options decoded from the STAR_VIEW key. The list is nullable and has no
 * default value.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RatingScoreOptionType(
    @SerialName("STAR_VIEW")
    val starView: List<StarViewOption>?,
)
