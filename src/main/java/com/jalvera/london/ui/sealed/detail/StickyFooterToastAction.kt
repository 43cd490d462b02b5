/*
 * Looks up a string resource in the given context and hands it to the showToast extension.
 */
package com.jalvera.london.ui.sealed.detail

import android.content.Context
import com.jalvera.london.ui.util.showToast

internal fun stickyFooterToastAction(context: Context, messageId: Int) {
    context.getString(messageId).showToast(context)
}
