/*
 * Serializable response carrying a nullable list of ColorItem entries.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class ColorsResponse(
    val data: List<ColorItem>?
) : BaseResponse()
