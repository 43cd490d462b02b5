/*
 * These are the actions the check-account layout binds to: submitting input and opening
 * registration.
 */
package com.jalvera.arch.ui.account.forgetpassword.checkuseraccount

interface CheckUserAccountView {
    fun submit()
    fun navigateToRegister()
}
