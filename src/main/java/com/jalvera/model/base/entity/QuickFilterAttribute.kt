/*
 * Describes a filter entry by label and name, with selected and show-all flags.
 */
package com.jalvera.model.base.entity

interface QuickFilterAttribute {
    val label: String?
    val name: String?
    val isSelected: Boolean
    val isDisplayAll: Boolean
}
