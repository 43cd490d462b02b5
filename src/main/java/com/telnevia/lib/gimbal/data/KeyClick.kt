/*
 * A single key press event: a key code from the KEY_* constants, plus whether it was a long press,
 * which is false by default.
 */
package com.telnevia.lib.gimbal.data

data class KeyClick @JvmOverloads constructor(
    /**
     * 按键类型
     */
    val type: Int,
    /**
     * 是否是长按
     */
    val isLongClick: Boolean = false
) {
    companion object {
        const val KEY_RECORD = 0
        const val KEY_KNOB = 1
        const val KEY_MODE = 2
        const val KEY_CONTROL = 3
        const val KEY_SWITCH_SCREEN = 4
    }
}
