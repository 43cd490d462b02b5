/*
 * Exposes one shared, eagerly created instance through the companion object.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

internal class VehicleIndexResultScreenTestTags {
    companion object {
        val instance = VehicleIndexResultScreenTestTags()
    }
}
