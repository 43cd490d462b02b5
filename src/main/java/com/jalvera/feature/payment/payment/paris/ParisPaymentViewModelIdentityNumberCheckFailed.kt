package com.jalvera.feature.payment.payment.paris

import android.widget.CheckBox

/** Handles a failed identity number requirement check. */
internal fun ParisPaymentViewModel.onIdentityNumberCheckFailed(checkBox: CheckBox?) {
    // A failed check disables saving, the same as a false or null result.
    this.setSaveAddressEnabled(false)
    checkBox?.let { onCheckBoxClick(it) }
}
