package com.jalvera.feature.payment.address

import androidx.annotation.StringRes

/**
 * Plain open class, so equality is by reference; selected is mutable and null means unset.
 */
open class InvoiceType(@StringRes open val textResId: Int, open var selected: Boolean?)
