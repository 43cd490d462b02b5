/*
 * Lets the host learn whether the persistent login dialog was submitted or cancelled.
 */
package com.jalvera.arch.ui.account.persistend

interface PersistentLoginDialogListener {
    fun onSubmit(dialog: PersistentDialog)

    fun onCancel()
}
