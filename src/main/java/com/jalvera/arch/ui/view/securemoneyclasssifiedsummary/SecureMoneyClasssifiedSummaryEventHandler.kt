/*
 * Extends the base component event handler with one callback that receives a selected classified
 * id as a Long.
 */
package com.jalvera.arch.ui.view.securemoneyclasssifiedsummary

import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentEventHandler

interface SecureMoneyClasssifiedSummaryEventHandler: JalveraBaseComponentEventHandler {
    fun onClassifiedIdSelected(classifiedId: Long)
}
