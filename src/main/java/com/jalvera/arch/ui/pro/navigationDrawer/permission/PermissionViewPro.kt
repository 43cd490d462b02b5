/*
 * Actions the permission layout can invoke; PermissionFragmentPro implements all four.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.permission

interface PermissionViewPro {
    fun openNotificationPermissions()
    fun openPermissionSettings()
    fun openReadUnreadInfo()
    fun openBlockedUsers()
}
