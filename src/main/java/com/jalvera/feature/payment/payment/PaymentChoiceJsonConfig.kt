/*
 * Holds the payment-choice Json settings as a builder function, so it can be passed wherever Json
 * expects its configuration block.
 */
package com.jalvera.feature.payment.payment

import kotlinx.serialization.json.JsonBuilder

object PaymentChoiceJsonConfig:(JsonBuilder) -> Unit{
    fun configureJson(json: JsonBuilder) {
            json.ignoreUnknownKeys = true
            json.isLenient = true
            json.prettyPrint = false
    }

    override fun invoke(json: JsonBuilder) {
        configureJson(json)
    }
}
