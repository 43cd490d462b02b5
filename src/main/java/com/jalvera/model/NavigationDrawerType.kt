package com.jalvera.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of the pro navigation drawer (navigation_drawer_pro_item): its title, its icon in the selected and
 * unselected state, and the spaces and divider drawn around it.
 */
data class NavigationDrawerType(
    @StringRes val text: Int,
    @DrawableRes val iconSelected: Int,
    @DrawableRes val iconUnSelected: Int,
    val selected: Boolean = false,
    val spaceTop: Boolean = false,
    val spaceBottom: Boolean = false,
    val spaceInline: Boolean = false,
    val topDivider: Boolean = false
)
