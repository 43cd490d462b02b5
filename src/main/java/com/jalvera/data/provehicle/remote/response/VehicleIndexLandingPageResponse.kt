/*
 * Deserialized landing-page reply that pairs the item payload with its title-and-text metadata;
 * either part may be null.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class VehicleIndexLandingPageResponse(
    val data: VehicleIndexLandingPageResponseData?,
    val meta: VehicleIndexLandingPageResponseMeta?
) : BaseResponse()
