package com.jalvera.arch.ui.account.forgetpassword.resetpassword

/**
 * Bound into the layout to trigger submission.
 */
interface ResetPasswordView {

    /**
     * Trigger sending reset request
     */
    fun submitPasswordReset()
}
