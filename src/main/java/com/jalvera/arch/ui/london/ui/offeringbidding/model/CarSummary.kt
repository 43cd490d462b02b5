/*
 * Holds a car summary. Every field is nullable and defaults to null, so callers can pass any
 * subset.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.model

data class CarSummary(
    val icon: Int? = null,
    val model: String? = null,
    val carInfos: List<*>? = null,
    val km: String? = null,
    val cityId: String? = null,
    val cityName: String? = null,
    val kmInfos: KMInfos? = null,
)
