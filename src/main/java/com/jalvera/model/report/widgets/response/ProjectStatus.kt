/*
 * Lists the two states a project can report: in moderation or active.
 */
package com.jalvera.model.report.widgets.response

enum class ProjectStatus {
    IN_MODERATION,
    ACTIVE
}
