package com.jalvera.london.ui.buynow.list

import android.content.Context

/**
 * Passes the nullable message id straight to showToast after removing a favorite.
 */
internal class RemoveFavoriteToast(private val context: Context) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        showToast(context, p1)
    }
}
