/*
 * Callbacks a two-factor screen implements for loading state and closing.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth

interface MobileApprovementTwoFactorAuthView {
	fun showLoading()

	fun hideLoading()

	fun onCloseBtnClick()
}
