/*
 * Declares VehicleInfoItemTestTags as an internal object with no members.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

internal object VehicleInfoItemTestTags
