package com.jalvera.arch.ui.account.forceupdateinfo

/**
 * Pages of the force-update-info flow; [key] is the value sent as the EDR page.
 */
enum class ForceUpdateInfoEdrPage(val key: String) {
    MOBILE_INFORMATION_PAGE("MobileInformationPage")
}
