package com.jalvera.common.feature.navigation.drawer

/**
 * One row of the navigation drawer: a menu item or a category item.
 */
interface NavigationDrawerUiModel
