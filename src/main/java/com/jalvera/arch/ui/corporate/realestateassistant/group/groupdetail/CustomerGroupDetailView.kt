/*
 * Marker interface for the customer group detail screen, adding nothing to BaseView.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail

import com.jalvera.arch.ui.BaseView

interface CustomerGroupDetailView : BaseView
