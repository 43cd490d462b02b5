package com.jalvera.arch.ui.account.forgetpassword

interface ForgetPasswordFlowView {

    /**
     * isAuthScreenPage defaults to false when callers omit it.
     */
    fun checkUserStateData(isAuthScreenPage: Boolean = false)

    fun onFlowCancelled()
}
