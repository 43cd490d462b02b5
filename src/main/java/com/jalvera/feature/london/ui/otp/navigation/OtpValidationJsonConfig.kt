/*
 * Sets the Json options for the OTP argument: unknown keys are ignored, lenient input is accepted,
 * and output is compact.
 */
package com.jalvera.feature.london.ui.otp.navigation

import kotlinx.serialization.json.JsonBuilder

object OtpValidationJsonConfig : (JsonBuilder) -> Unit{
    fun configureJson(builder:JsonBuilder){
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.prettyPrint = false
    }

    override fun invoke(builder: JsonBuilder) {
        configureJson(builder)
    }
}
