package com.jalvera.common.components.ui.navigationdrawer.data

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.jalvera.common.feature.navigation.drawer.NavigationDrawerUiModel

/**
 * One menu row of the navigation drawer. The title is taken from title, or from titleResId when
 * title is null; the background image from backgroundResId, else a plain colour.
 */
data class NavigationDrawerItemData(
    val type: String,
    val title: String? = null,
    val iconResId: Int? = null,
    val endIconDrawableResId: Int? = null,
    val titleResId: Int? = null,
    val totalUnreadNotificationsCount: Int? = null,
    val backgroundResId: Int? = null,
    val iconUrl: String? = null,
    val itemTextPaddingValues: PaddingValues = PaddingValues(start = 10.dp, end = 8.dp),
    val subtitle: String? = null
) : NavigationDrawerUiModel {
    /**
     * Badge text for unread notifications: none for no or zero notifications, "99+" above 99,
     * otherwise the count.
     */
    val unreadBadgeText: String?
        get() = when {
            (totalUnreadNotificationsCount ?: 0) == 0 -> null
            (totalUnreadNotificationsCount ?: 0) > 99 -> "99+"
            else -> totalUnreadNotificationsCount.toString()
        }
}
