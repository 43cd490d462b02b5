package com.jalvera.feature.london.ui.offeringbidding.navigation

import kotlinx.serialization.json.JsonBuilder

/**
 * Passed as the builder action to Json, so every setting here applies to the nav type's instance.
 */
object AuctionListOfferingBiddingAgreementJsonConfig : (JsonBuilder) -> Unit{
    fun configureJson(builder:JsonBuilder){
        builder.e(true)
        builder.d(true)
        builder.c(false)
    }

    override fun invoke(builder: JsonBuilder) {
        configureJson(builder)
    }
}
