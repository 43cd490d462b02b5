/*
 * Pairs an optional integer text with an optional GuideHint; toString prints both.
 */
package com.jalmera.core

data class InfoTextModel(
    val text: Int?,
    val tourWarningType: GuideHint?
) {
    override fun toString(): String = "InfoTextModel(text=$text, tourWarningType=$tourWarningType)"
}
