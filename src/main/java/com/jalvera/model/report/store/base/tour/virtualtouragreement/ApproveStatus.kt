/*
 * Agreement states read from a response: already approved, or still waiting.
 */
package com.jalvera.model.report.store.base.tour.virtualtouragreement

enum class ApproveStatus {
    APPROVED, WAITING
}
