/*
 * Screen contract adding save-success and group-click callbacks to BaseView.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group

import com.jalvera.arch.ui.BaseView

interface CustomerGroupView: BaseView {
    fun onSaveSuccess()
    fun onGroupClick()
}
