package com.jalvera.feature.payment.address

import androidx.annotation.StringRes

/**
 * Individual invoice option; data-class equality includes selected, so selection changes alter
 * equals.
 */
data class IndividualInvoiceType(
    val identifierNumberTextFieldData: TextFieldData?,
    @StringRes override val textResId: Int,
    override var selected: Boolean?
) : InvoiceType(textResId, selected)
