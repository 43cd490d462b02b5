/*
 * Resolves a string resource ID through the context and shows it as a toast, as an (Int) callback.
 */
package com.jalvera.london.ui.sealed.detail

import android.content.Context
import com.jalvera.london.ui.util.showToast

private class ToastResourceAction(
    private val context: Context
) : (Int) -> Unit {

    override fun invoke(
        resId: Int
    ) {
        val message = context.getString(resId)
        message.showToast(context)
    }
}
