package com.jalvera.classifieddetail.ui.footerbuttons

/**
 * The buttons of the classified detail footer. [adjustEvents] is the Adjust event token the footer logs when the
 * button is used; the tree names no token for these buttons, so it is empty and Adjust records no event for it.
 */
enum class ButtonSectionType(val adjustEvents: String = "") {
    CAll,
    MESSAGE,
    ASK_QUESTION,
    BUY_PARIS,
    SHOPPING_CALL,
    SHOPPING_MESSAGE,
}
