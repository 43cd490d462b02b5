/*
 * Click handlers the selection screen's layout calls on its bound view.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import android.view.View

interface MobileApprovementCrossVerificationView  {
    fun onOptionClick(optionView: View)
    fun onKvkkClick()
    fun onCloseBtnClick()
}
