/*
 * Holds a float coordinate pair and a Long diameter, all defaulting to zero, parcelled by
 * Parcelize.
 */
package com.jalvera.model.location.entity

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class DistortedMap(
    var distortedLatitude: Float = 0.0f,
    var distortedLongitude: Float = 0.0f,
    var kmBasedDiameter: Long = 0L
) : Entity()
