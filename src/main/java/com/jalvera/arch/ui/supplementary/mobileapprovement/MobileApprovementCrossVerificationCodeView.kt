/*
 * Callbacks a code-entry screen implements for loading, sent and error states and its buttons.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

interface MobileApprovementCrossVerificationCodeView {
    fun showLoading()
    fun showCodeSentMessage()
    fun showVerificationError()
    fun onCloseBtnClick()
    fun onContinueClick()
    fun onResendCodeClick()
}
