package com.jalvera.arch.ui.account.forgetpassword.verifyviamobile

/**
 * Any view refers the listener that is responsible as Action Listener  implements this interface.
 */
interface VerifyWithMobileAction {

    /**
     * User clicks submit button to submit the entered value for verification.
     */
    fun onSubmitClicked()
}
