package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

/**
 * The state of a rating as the server reports it.
 */
@Serializable
@JvmInline
value class Status(val value: String)
