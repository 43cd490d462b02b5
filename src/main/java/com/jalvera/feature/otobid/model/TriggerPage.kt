package com.jalvera.feature.otobid.model

/**
 * The place the sell-your-car auction flow was opened from.
 */
enum class TriggerPage {
    DEEPLINK,
    LEFT_MENU,
    MY_ACCOUNT,
    POST_CLASSIFIED,
    WHAT_IS_AUTO_BID_PAGE
}
