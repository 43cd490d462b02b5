package com.jalvera.classifieddetail.ui.footerbuttons

/** The buttons of the classified detail footer. */
enum class ButtonSectionType {
    CAll,
    MESSAGE,
    ASK_QUESTION,
    BUY_PARIS,
    SHOPPING_CALL,
    SHOPPING_MESSAGE,
}
