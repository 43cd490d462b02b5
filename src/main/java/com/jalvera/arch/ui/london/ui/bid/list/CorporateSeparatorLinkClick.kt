/*
 * Turns a context into a link handler that opens each tapped link through openUrl.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import android.content.Context

internal class CorporateSeparatorLinkClick(private val context: Context) : (String) -> Unit {
    override fun invoke(link: String) {
        context.openUrl(link)
    }
}
