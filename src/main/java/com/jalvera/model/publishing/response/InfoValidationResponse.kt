/*
 * Carries the outcome of checking contact details. Gson fills each property from the JSON key
 * named in its SerializedName: phone, email, fieldsValidated, errorResponse and fromOwner.
 */
package com.jalvera.model.publishing.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.publishing.entity.InfoValidationErrorResponse
import com.jalvera.model.publishing.entity.InfoValidationPhoneObject

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, and a
 * response built without values reports isFieldsValidated as false.
 */
data class InfoValidationResponse(
    @SerializedName("phone") var infoValidationPhoneObject: InfoValidationPhoneObject? = null,
    @SerializedName("email") var infoValidationEmailObject: InfoValidationPhoneObject? = null,
    @SerializedName(value = "fieldsValidated") var isFieldsValidated: Boolean? = false,
    @SerializedName("errorResponse") var infoValidationErrorResponse: InfoValidationErrorResponse? = null,
    @SerializedName(value = "fromOwner") private val fromOwner: String? = null
)
