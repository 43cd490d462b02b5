/*
 * Extends PropertyGroup with a list of allowed combo values; support needs both a supported entry
 * in the group and a non-empty list.
 */
package com.telnevia.lib.gimbal.property

class ModeKeyConfigProperty : PropertyGroup() {

    val supportedCombos = ArrayList<Int>()

    fun isCombosSupported(config: Int): Boolean {
        return supportedCombos.contains(config)
    }

    override val isSupported: Boolean
        get() = super.isSupported && supportedCombos.isNotEmpty()
}
