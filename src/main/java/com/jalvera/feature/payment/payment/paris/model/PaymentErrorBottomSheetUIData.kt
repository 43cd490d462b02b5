/*
 * Error code plus untyped title, detail and button text for a bottom sheet.
 */
package com.jalvera.feature.payment.payment.paris.model

data class PaymentErrorBottomSheetUIData(
    val errorCode: String,
    val title: Any,
    val detail: Any,
    val buttonText: Any,
)
