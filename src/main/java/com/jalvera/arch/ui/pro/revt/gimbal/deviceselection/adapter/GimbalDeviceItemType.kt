package com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.adapter

/**
 * A device the tour pictures can be taken with: the phone alone or a gimbal.
 */
enum class GimbalDeviceItemType {
    PHONE,
    GIMBAL
}
