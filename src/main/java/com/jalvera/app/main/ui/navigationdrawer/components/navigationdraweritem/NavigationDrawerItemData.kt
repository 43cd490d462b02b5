package com.jalvera.app.main.ui.navigationdrawer.components.navigationdraweritem

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

sealed class NavigationDrawerItemData {

    data class Menu(
        val type: String,
        val iconResId: Int? = null,
        val titleResId: Int? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val totalUnreadNotificationsCount: Int? = null,
        val endIconDrawableResId: Int? = null,
        val backgroundResId: Int? = null,
        val itemTextPaddingValues: PaddingValues = PaddingValues(
            start = 10.dp,
            top = 0.dp,
            end = 8.dp,
            bottom = 0.dp
        ),
        val navigationButtonUrl: String? = null
    ) : NavigationDrawerItemData() {

        /**
         * Badge text for unread notifications: null for a null or zero count, "99+" above 99,
         * otherwise the number itself, e.g. 5 gives "5" and 150 gives "99+".
         */
        val totalUnreadNotificationsText: String?
            get() =
                if (totalUnreadNotificationsCount ?: 0 == 0) {
                    null
                } else if (totalUnreadNotificationsCount ?: 0 > 99) {
                    "99+"
                } else {
                    totalUnreadNotificationsCount.toString()
                }
    }

    /**
     * Most fields are nullable; the category row simply leaves out any part whose value is null.
     */
    data class Category(
        val type: String,
        val categoryId: String?,
        val webUrl: String?,
        val hasChildren: Boolean?,
        val iconResId: Int?,
        val title: String?,
        val description: String?
    ) : NavigationDrawerItemData()
}
