package com.jalvera.model.classifieds.entity

/**
 * Implementers expose popup state and intro text so one tooltip flow can serve them all.
 */
interface ClassifiedToolTip {
    fun isPopupEnabled(): Boolean
    fun getTooltipType(): TooltipType
    fun setEnabled(enabled: Boolean)
    fun getIntroductionTitle(): String?
    fun getIntroductionMessage(): String?
}
