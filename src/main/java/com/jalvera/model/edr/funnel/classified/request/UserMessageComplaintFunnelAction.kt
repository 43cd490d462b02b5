/*
 * Lists the three actions a message complaint event can record.
 */
package com.jalvera.model.edr.funnel.classified.request

enum class UserMessageComplaintFunnelAction {
    REPORT_THIS, BLOCK, BLOCK_REMOVE
}
