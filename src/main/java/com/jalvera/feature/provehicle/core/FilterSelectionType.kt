package com.jalvera.feature.provehicle.core

/**
 * Which of the two filter chips of [VehicleProFilterDetailContainerScreen] a pick came from.
 */
enum class FilterSelectionType {
    FIRST,
    SECOND
}
