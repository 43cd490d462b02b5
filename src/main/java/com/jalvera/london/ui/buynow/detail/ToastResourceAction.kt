/*
 * Callback that takes a message resource id and passes it to showToastResource on the held
 * Context.
 */
package com.jalvera.london.ui.buynow.detail

import android.content.Context

class ToastResourceAction(
    private val context: Context
) : (Int) -> Unit {
    override fun invoke(messageId: Int) {
        context.showToastResource(messageId)
    }
}
