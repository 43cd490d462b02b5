/*
 * Same callback shape: forwards each nullable Int result to showToast with the context.
 */
package com.jalvera.london.ui.buynow.list

import android.content.Context

internal class BuyNowUserValidationResultHandler2(
    private val context: Context,
) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        showToast(context, result)
    }
}
