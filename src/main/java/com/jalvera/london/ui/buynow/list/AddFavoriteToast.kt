package com.jalvera.london.ui.buynow.list

import android.content.Context

/**
 * Passes the nullable message id straight to showStringToast after adding a favorite.
 */
internal class AddFavoriteToast(private val context: Context) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        showStringToast(context, p1)
    }
}
