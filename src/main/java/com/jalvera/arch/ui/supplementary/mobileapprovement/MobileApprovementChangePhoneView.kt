/*
 * Declares the back-navigation callback that MobileApprovementChangePhoneFragment implements.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

interface MobileApprovementChangePhoneView {
    fun navigateBack()
}
