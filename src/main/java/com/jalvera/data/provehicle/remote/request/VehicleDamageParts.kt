/*
 * Holds an optional damage detail for each of thirteen vehicle body panels, one nullable field per
 * panel, all defaulting to null so a caller sets only the panels it has data for.
 */
package com.jalvera.data.provehicle.remote.request

import kotlinx.serialization.Serializable

/**
 * Under default kotlinx.serialization Json settings, fields still at their null default are left
 * out of the encoded output, and decoding accepts missing keys because every field has a default.
 */
@Serializable
data class VehicleDamageParts(
    var frontBumper: VehicleDamagePartDetail? = null,
    var bonnet: VehicleDamagePartDetail? = null,
    var roof: VehicleDamagePartDetail? = null,
    var rightFrontFender: VehicleDamagePartDetail? = null,
    var rightFrontDoor: VehicleDamagePartDetail? = null,
    var rightRearDoor: VehicleDamagePartDetail? = null,
    var rightRearFender: VehicleDamagePartDetail? = null,
    var leftFrontFender: VehicleDamagePartDetail? = null,
    var leftFrontDoor: VehicleDamagePartDetail? = null,
    var leftRearDoor: VehicleDamagePartDetail? = null,
    var leftRearFender: VehicleDamagePartDetail? = null,
    var tailBoard: VehicleDamagePartDetail? = null,
    var rearBumper: VehicleDamagePartDetail? = null,
)
