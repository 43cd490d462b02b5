/*
 * A single-method callback that the commitment activity implements to switch to its success step
 * with a message.
 */
package com.jalvera.arch.ui.account.commitment

interface UserCommitmentListener {
    fun showSuccess(infoMessage: String)
}
