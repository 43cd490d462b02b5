/*
 * Click callback contract for the footer button component; it receives a nullable type string.
 */
package com.jalvera.arch.ui.view.securemoneybuttonwithfooter

import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentEventHandler

interface SecureMoneyButtonWithFooterEventHandler : JalveraBaseComponentEventHandler {
    fun onButtonClick(type: String?)
}
