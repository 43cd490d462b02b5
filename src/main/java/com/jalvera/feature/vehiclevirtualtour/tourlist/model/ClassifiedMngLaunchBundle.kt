/*
 * Groups a classified id with its launch flags and mode into one serializable value, so they
 * travel together.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.model

import kotlinx.serialization.Serializable

@Serializable
data class ClassifiedMngLaunchBundle(
    val classifiedId: Long,
    val secureTrade: Boolean,
    val live: Boolean,
    val launchMode: Int,
    val performEditActionOnLaunch: Boolean,
    val performAvailableDopings: Boolean
)
