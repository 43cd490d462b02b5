/*
 * Callbacks for a phone-entry screen: code sent, data-protection link, loading and close.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

interface MobileApprovementEnterPhoneView {
    fun onSendCodeSuccess()
    fun onKvkkClick()
    fun showLoading()
    fun onCloseBtnClick()
}
