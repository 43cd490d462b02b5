/*
 * Carries a title's text and bold flag; null shows as empty, regular text.
 */
package com.jalvera.feature.otobid.ui.otobidlanding.item.title

data class OtobidLandingTitleData(
    val text: String? = null,
    val bold: Boolean? = null,
)
