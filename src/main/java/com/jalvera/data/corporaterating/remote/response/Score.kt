/*
 * Pairs an optional id with a score option. The option type name defaults to "STAR_VIEW" when it
 * is absent.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class Score(
    val id: Int? = null,
    val scoreOption: ScoreOption?,
    val scoreOptionType: String? = "STAR_VIEW",
)
