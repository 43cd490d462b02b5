/*
 * Provides a (Boolean) -> Unit handler whose invoke ignores the checked value.
 */
package com.jalvera.london.ui.seller.payment.information

private object Payment3DSecureCheckBoxOnChange: (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // Does nothing.
    }

}
