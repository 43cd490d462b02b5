/*
 * Callback for a picked row; the flag tells saved from unsaved.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.adapter

interface GimbalDeviceSelectedListener {
    fun onGimbalDeviceSelected(savedDevice: Boolean)
    fun onPhoneDeviceSelected(savedDevice: Boolean)
}
