package com.jalvera.feature.london.ui.session

/**
 * Consent keys covering the corporate and the standard variant.
 */
val gdprConsentKeys = arrayListOf(
    "GENERAL_DATA_PROTECTION_REGULATION_LONDON_FOR_CORPORATE",
    "GENERAL_DATA_PROTECTION_REGULATION_LONDON"
)
