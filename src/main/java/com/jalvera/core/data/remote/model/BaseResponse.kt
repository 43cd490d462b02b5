/*
 * Empty open serializable class that response types can extend as a common supertype.
 */
package com.jalvera.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
open class BaseResponse
