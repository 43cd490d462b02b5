/*
 * Adapts context.openUrl into a (String) -> Unit callback bound to one Context.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import android.content.Context

internal class OpenUrlAction(private val context: Context) : (String) -> Unit {
    override fun invoke(url: String) {
        context.openUrl(url)
    }
}
