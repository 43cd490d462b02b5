/*
 * Data class that joins a track id, a page and an action; reportId defaults to null and hasWarning
 * to false.
 */
package com.jalvera.model.request

data class SellerReportEdrRequest(
    val uniqTrackId: String,
    val page: SellerReportEdrPage,
    val action: SellerReportEdrAction,
    val reportId: String? = null,
    val hasWarning: Boolean = false
)
