/*
 * Contract for anything exposing a read-only latitude and longitude as Float values.
 */
package com.jalvera.model.base.entity

interface LocationDetails {
    val lat: Float

    val lon: Float
}
