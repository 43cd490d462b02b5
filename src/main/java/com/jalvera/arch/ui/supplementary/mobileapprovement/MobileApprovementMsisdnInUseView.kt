/*
 * Actions the in-use fragment implements and passes to its binding.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

interface MobileApprovementMsisdnInUseView {

    fun openSmsApp()

    fun navigateBack()

    fun onCloseBtnClick()

}
