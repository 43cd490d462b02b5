/*
 * Describes one footer button; its type matches performClickType for automatic clicks.
 */
package com.jalvera.classifieddetail.ui.footerbuttons

data class ClassifiedDetailButtonItem(
    val type: ButtonSectionType,
    val label: String,
    val configuration: ButtonStyle,
    val testTag: String,
)
