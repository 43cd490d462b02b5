package com.jalvera.feature.payment.address

import androidx.annotation.StringRes

/**
 * Corporate invoice option; equality and copy cover the three field states plus the overridden
 * textResId and selected.
 */
data class CorporateInvoiceType(
    val firmNameTextFieldData: TextFieldData?,
    val taxOfficeTextFieldData: SelectData?,
    val taxNumberTextFieldData: TextFieldData?,
    @StringRes override val textResId: Int,
    override var selected: Boolean?
) : InvoiceType(textResId, selected)
