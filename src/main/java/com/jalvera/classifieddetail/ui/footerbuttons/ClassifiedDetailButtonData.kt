/*
 * Bundles the footer button list with an optional seller id and a flag.
 */
package com.jalvera.classifieddetail.ui.footerbuttons

data class ClassifiedDetailButtonData(
    val list: MutableList<ClassifiedDetailButtonItem>,
    val sellerId: String? = null,
    val shouldRiskSecurityTips: Boolean = false,
)
