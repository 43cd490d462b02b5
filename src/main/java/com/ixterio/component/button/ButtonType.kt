package com.ixterio.component.button

/**
 * BUTTON shows text with optional icons, ICON only the leading icon, LINK text without a container
 * and ICON_LINK the leading icon without a container.
 */
enum class ButtonType {
    BUTTON,
    ICON,
    LINK,
    ICON_LINK
}
