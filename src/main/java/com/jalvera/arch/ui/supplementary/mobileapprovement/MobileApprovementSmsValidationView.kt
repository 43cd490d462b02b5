/*
 * Contract a screen implements for progress display, errors and closing.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

interface MobileApprovementSmsValidationView {
    fun showProgress()

    fun hideProgress()

    fun showError()

    fun onCloseBtnClick()
}
