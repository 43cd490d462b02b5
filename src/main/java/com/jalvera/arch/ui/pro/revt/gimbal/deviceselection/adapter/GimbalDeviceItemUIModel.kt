/*
 * Row data for the device lists: kind, title and optional description.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.adapter

data class GimbalDeviceItemUIModel(
    val deviceType: GimbalDeviceItemType,
    val title: String,
    val desc : String? = null
)
