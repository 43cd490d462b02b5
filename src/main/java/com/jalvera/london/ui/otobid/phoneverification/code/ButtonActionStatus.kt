package com.jalvera.london.ui.otobid.phoneverification.code

/**
 * What the code page's main button does: verify the entered code, or ask for a new one once the
 * current code can no longer be used.
 */
enum class ButtonActionStatus {
    CONTINUE,
    SEND_NEW_CODE,
}
