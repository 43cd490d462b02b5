package com.jalvera.feature.payment.payment.paris

import android.widget.CheckBox

/** Handles the result of the identity number requirement check. */
internal fun ParisPaymentViewModel.onIdentityNumberChecked(data: Boolean?, checkBox: CheckBox?) {
    // Null counts as not required, so only an explicit true enables saving the address.
    this.setSaveAddressEnabled(data == true)

    if (data != true) {
        checkBox?.let { onCheckBoxClick(it) }
    }
}
