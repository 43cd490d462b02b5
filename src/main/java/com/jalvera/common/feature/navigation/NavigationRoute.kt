package com.jalvera.common.feature.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a route can travel in a Bundle; open so specific routes can subclass it while
 * sharing the same path.
 */
@Parcelize
open class NavigationRoute(
    val path: String
) : Parcelable
