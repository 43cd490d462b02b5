package com.jalvera.common.components.ui.navigationdrawer.data

import com.jalvera.common.feature.navigation.drawer.NavigationDrawerUiModel

/**
 * One category row of the navigation drawer. A category with a deep link opens the link; the
 * others open the category screen by id, name and path.
 */
data class NavigationDrawerCategoryItemData(
    val id: String?,
    val type: String,
    val title: String?,
    val requireChildrenOpen: Boolean?,
    val iconResId: Int?,
    val description: String?,
    val children: String?,
    val deepLink: String? = null,
    val categoryPath: String? = null
) : NavigationDrawerUiModel {
    val categoryId: String? get() = id
    val categoryName: String? get() = title
}
