package com.jalvera.feature.vehiclevirtualtour.naming.navigation

/**
 * Where the naming screen goes once the tour is named.
 */
enum class NavigateRouteType {
    INTRO,
    CAPTURE_SCREEN,
    LIST
}
