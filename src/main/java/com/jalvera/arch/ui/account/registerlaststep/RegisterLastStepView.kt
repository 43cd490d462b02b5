package com.jalvera.arch.ui.account.registerlaststep

/**
 * View interface for the last step fragment after registration.
 */
interface RegisterLastStepView {
    /**
     * Opens the featured classifieds screen with the e-mail confirmation alert and closes this
     * screen.
     */
    fun showEmailConfirmationAlert()
}
