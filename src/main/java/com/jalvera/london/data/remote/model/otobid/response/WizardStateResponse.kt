/*
 * Holds a wizard's state (links, current and next sub-step, selectable options and vehicle) as a
 * BaseResponse, each property nullable and null when the JSON omits it.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WizardStateResponse(
    @Json(name = "links")
    val links: LinksResponse? = null,

    @Json(name = "nextStep")
    val nextStep: WizardSubStep? = null,

    @Json(name = "options")
    val options: List<OptionResponse>? = null,

    @Json(name = "step")
    val step: WizardSubStep? = null,

    @Json(name = "vehicle")
    val vehicle: VehicleResponse? = null
) : BaseResponse()
