package com.jalvera.model.classifieds.entity

/**
 * Tooltip contract: type, popup flag with enable setter, optional introduction title and message.
 */
interface ClassifiedToolTip {
    val isPopupEnabled: Boolean
    val tooltipType: TooltipType
    fun setEnabled(enabled: Boolean)
    val introductionTitle: String?
    val introductionMessage: String?
}
