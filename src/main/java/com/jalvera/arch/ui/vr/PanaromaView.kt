package com.jalvera.arch.ui.vr

/**
 * Actions of the panorama screen's controls, called from its data binding.
 */
interface PanaromaView {
    fun hideInfoHint()
    fun closeHost()
}
