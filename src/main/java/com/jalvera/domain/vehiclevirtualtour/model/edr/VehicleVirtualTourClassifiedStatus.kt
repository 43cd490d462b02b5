package com.jalvera.domain.vehiclevirtualtour.model.edr

/**
 * Whether the classified an event is about is live or not. The funnel record carries [state].
 */
enum class VehicleVirtualTourClassifiedStatus(val state: String) {
    ACTIVE("Active"),
    PASSIVE("Passive")
}
