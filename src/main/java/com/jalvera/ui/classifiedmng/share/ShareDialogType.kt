package com.jalvera.ui.classifiedmng.share

/**
 * The ways a classified can be shared from the share sheet.
 */
enum class ShareDialogType {
    FACEBOOK,
    TWITTER,
    WHATSAPP,
    WHATSAPP_BUSINESS,
    EMAIL,
    COPY,
    MESSENGER
}
