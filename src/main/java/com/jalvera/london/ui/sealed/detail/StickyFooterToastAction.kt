package com.jalvera.london.ui.sealed.detail

import android.content.Context

/**
 * Resolves the string resource before showing it, so callers pass only the resource id.
 */
internal fun stickyFooterToastAction(context: Context, messageId: Int) {
    context.showToast(context.getString(messageId))
}
