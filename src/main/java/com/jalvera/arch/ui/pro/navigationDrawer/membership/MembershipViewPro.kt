/*
 * Click handlers that the membership submenu layout calls on its bound fragment.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.membership

interface MembershipViewPro {
    fun onMobilePhoneClick()
    fun onPersonalInfoClick()
    fun onEidsVerificationClick()
}
