package com.jalvera.data.provehicle.remote.response

import kotlinx.serialization.Serializable

/**
 * Footer information holding a filter and a result text.
 */
@Serializable
data class FooterInfo(
    val filter: String?,
    val result: String?,
)
