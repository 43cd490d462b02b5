/*
 * Holds a mutable top-level list of two data protection key strings.
 */
package com.jalvera.feature.london.ui.favorite

val dataProtectionKeys = arrayListOf<String>("GENERAL_DATA_PROTECTION_REGULATION_LONDON_FOR_CORPORATE",
    "GENERAL_DATA_PROTECTION_REGULATION_LONDON")
