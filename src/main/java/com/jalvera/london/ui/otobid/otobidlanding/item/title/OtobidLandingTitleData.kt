/*
 * Holds the nullable text and bold flag that the title composable reads.
 */
package com.jalvera.london.ui.otobid.otobidlanding.item.title

data class OtobidLandingTitleData(
    val text: String? = null,
    val bold: Boolean? = null,
)
