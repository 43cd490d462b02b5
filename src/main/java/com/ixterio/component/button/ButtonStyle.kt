package com.ixterio.component.button

/**
 * PRIMARY is a filled brand button, GHOST an outlined one, PARAM_GUVENDE the filled button in the
 * secure-payment colours.
 */
enum class ButtonStyle {
    PRIMARY,
    GHOST,
    PARAM_GUVENDE
}
