/*
 * Carries an invoice's content and its file type; both may be null.
 */
package com.jalvera.model.securetrade.response

data class GetDownloadInvoiceResponse(
    val invoiceContent: String? = null,
    val fileType: String? = null
)
