/*
 * Declares the callbacks a registration screen implements for loading, errors and success.
 */
package com.jalvera.arch.ui.account.register

interface RegisterView {
    fun showLoading()
    fun hideLoading()
    fun showError(message: String)
    fun onRegisterSuccess()
}
