/*
 * Serializable score choice; text and value default to null when the input omits them.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class ScoreOption(
    val name: ScoreOptionName?,
    val text: String? = null,
    val value: Double? = null
)
