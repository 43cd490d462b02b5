/*
 * One chart point: a float x position and a nullable y value.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

data class VehicleChartDatum(val x: Float, val y: Float?)
