/*
 * Decisions a user can return for a tour agreement: approve or reject.
 */
package com.jalvera.model.report.store.base.tour.agreement

enum class ApproveStatus {
    APPROVED, REJECTED
}
