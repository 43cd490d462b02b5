/*
 * Declares an empty private object that is visible only inside this file.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

private object CityWideVehicleItemTestTags
