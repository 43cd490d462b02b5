package com.jalvera.feature.vehiclevirtualtour.naming.navigation

/**
 * Whether the naming screen names a new tour or renames an existing one.
 */
enum class VehicleVirtualTourNamingState {
    TOURCREATE,
    TOURUPDATE
}
