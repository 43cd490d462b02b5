package com.jalvera.london.ui.buynow.list

import android.content.Context

/**
 * Passes the nullable message id straight to showStringToast after removing a favorite.
 */
internal class RemoveFavoriteToast(private val context: Context) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        showStringToast(context, p1)
    }
}
