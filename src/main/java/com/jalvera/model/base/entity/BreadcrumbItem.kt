/*
 * A breadcrumb entry pairing an id with its display label.
 */
package com.jalvera.model.base.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class BreadcrumbItem(var id: String? = null, var label: String? = null) : Entity() {
    /**
     * Gives a readable dump of both fields, e.g. for logging.
     */
    override fun toString(): String {
        return "BreadcrumbItem [id=$id, label=$label]"
    }
}
