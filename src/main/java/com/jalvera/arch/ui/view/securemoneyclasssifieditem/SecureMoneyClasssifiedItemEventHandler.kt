/*
 * Click callback for the classified item component, carrying the secure trade id and the
 * classified id.
 */
package com.jalvera.arch.ui.view.securemoneyclasssifieditem

import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentEventHandler

interface SecureMoneyClasssifiedItemEventHandler : JalveraBaseComponentEventHandler {
    fun onSecureItemClick(secureTradeId: Long, classifiedId: Long)
}
