/*
 * Actions the settings layout can invoke, implemented by SettingsFragmentPro.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.settings

interface SettingsViewPro {
    fun openPermissions()
    fun openAccountSettings()
    fun openSecurity()
    fun shareApp()
    fun openTourSettings()
}
