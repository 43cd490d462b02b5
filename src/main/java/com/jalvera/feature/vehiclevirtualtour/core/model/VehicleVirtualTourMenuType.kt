package com.jalvera.feature.vehiclevirtualtour.core.model

/**
 * The action shown at the start of the virtual tour top bar.
 */
enum class VehicleVirtualTourMenuType {
    NONE,
    BACK,
    CLOSE,
    CUSTOM
}
