/*
 * The bank offer form calls this on its host activity to ask it to show the success screen.
 */
package com.jalvera.arch.ui.classified.bankoffer

interface BankOfferListener {
    fun showSuccess()
}
