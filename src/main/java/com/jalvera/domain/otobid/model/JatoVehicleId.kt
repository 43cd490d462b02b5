/*
 * Names three input ids, plate, color and km, as enum constants.
 */
package com.jalvera.domain.otobid.model

import androidx.annotation.Keep

@Keep
enum class JatoVehicleId {
    plate,
    color,
    km
}
