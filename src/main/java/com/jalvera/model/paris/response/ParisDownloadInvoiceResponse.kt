package com.jalvera.model.paris.response

/**
 * Both fields default to null, so the object can be built with no arguments.
 */
data class ParisDownloadInvoiceResponse(
    val invoiceContent: String? = null,
    val fileType: String? = null
)
