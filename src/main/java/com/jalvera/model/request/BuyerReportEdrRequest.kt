/*
 * Buyer report event: track id, page and action must be given, while report and classified ids
 * default to null and hasWarning defaults to false.
 */
package com.jalvera.model.request

data class BuyerReportEdrRequest(
    val uniqTrackId: String,
    val page: BuyerReportEdrPage,
    val action: BuyerReportEdrAction,
    val reportId: String? = null,
    val classifiedId: String? = null,
    val hasWarning: Boolean = false
)
