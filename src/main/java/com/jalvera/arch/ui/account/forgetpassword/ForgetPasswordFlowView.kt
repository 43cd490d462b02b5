package com.jalvera.arch.ui.account.forgetpassword

interface ForgetPasswordFlowView {

    /**
     * isAuthScreenPage defaults to false when callers omit it.
     */
    fun checkUserStateData(isAuthScreenPage: Boolean = false)

    fun onFlowCancelled()

    /**
     * Records that the user chose to receive the code by e-mail instead of SMS.
     */
    fun setEmailOptionSelected(isSelected: Boolean)
}
