package com.jalvera.arch.ui.account.forgetpassword

/**
 * Actions the forget-password layout binding calls through its click handler variable.
 */
interface ForgetPasswordActionHandler {
    fun onInputChanged(editTextTag: String?)
    fun submit()
    fun finishActivity()
}
