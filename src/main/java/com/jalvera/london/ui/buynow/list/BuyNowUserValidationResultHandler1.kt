/*
 * Turns showToast into an (Int?) callback, passing the stored context and value.
 */
package com.jalvera.london.ui.buynow.list

import android.content.Context

internal class BuyNowUserValidationResultHandler1(
    private val context: Context,
) : (Int?) -> Unit {
    override fun invoke(errorMessage: Int?) {
        showToast(context, errorMessage)
    }
}
