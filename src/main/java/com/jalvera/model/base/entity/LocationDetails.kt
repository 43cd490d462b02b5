package com.jalvera.model.base.entity

/**
 * Coordinates are Float here, while the other location models use Double.
 */
interface LocationDetails {
    fun getLat(): Float

    fun getLon(): Float
}
