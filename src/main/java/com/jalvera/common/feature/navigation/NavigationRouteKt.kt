/*
 * Builds the destination pattern by appending a {params} placeholder to the route's path.
 */
package com.jalvera.common.feature.navigation

fun NavigationRoute.toRoutePattern(): String {
    return "$path/{params}"
}
