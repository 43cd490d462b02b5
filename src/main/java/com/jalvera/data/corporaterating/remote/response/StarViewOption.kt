/*
 * Serializable option with a name, text and numeric value, each nullable.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class StarViewOption(
    val name: String?,
    val text: String?,
    val value: Double?
)
