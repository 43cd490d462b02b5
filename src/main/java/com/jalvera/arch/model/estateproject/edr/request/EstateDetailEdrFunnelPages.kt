/*
 * Funnel pages that a project-detail event can be tagged with.
 */
package com.jalvera.arch.model.estateproject.edr.request

enum class EstateDetailEdrFunnelPages {
    ProjectDetail,
    Campaign,
    FloorPlanTab,
    ContactTab
}
