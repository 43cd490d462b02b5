/*
 * Holds four optional step fields of a response, each defaulting to null, so an instance can be
 * built when any of the keys currentStep, currentSubStep, nextStep or nextSubStep is absent.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepInfoResponse(
    @Json(name = "currentStep") val currentStep: WizardStep? = null,
    @Json(name = "currentSubStep") val currentSubStep: WizardSubStep? = null,
    @Json(name = "nextStep") val nextStep: WizardStep? = null,
    @Json(name = "nextSubStep") val nextSubStep: WizardSubStep? = null,
) : BaseResponse()
