package com.jalvera.arch.ui.account.forceupdateinfo

/**
 * Button actions of the force-update-info page; [key] is the value sent as the EDR action.
 */
enum class ForceUpdateInfoEdrAction(val key: String) {
    VIEWED("Viewed"),
    LOGOUT_CLICKED("LogoutClicked"),
    ALREADY_UPDATE_INFO_CLICKED("AlreadyUpdateInfoClicked")
}
