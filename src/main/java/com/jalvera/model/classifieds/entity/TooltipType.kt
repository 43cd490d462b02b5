/*
 * Names the two kinds of tooltip: vehicle damage and real estate.
 */
package com.jalvera.model.classifieds.entity

enum class TooltipType {
    VEHICLE_DAMAGE,
    REAL_ESTATE
}
