/*
 * Mutable page limit visible across the whole module; it starts at 100.
 */
package com.jalvera.feature.mostfavorite

internal var pageLimit = 100
