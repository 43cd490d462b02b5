/*
 * Actions the security layout can invoke, implemented by SecurityFragmentPro.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.security

interface SecurityViewPro {
    fun openQrLogin()
    fun openChangePassword()
}
