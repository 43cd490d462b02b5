/*
 * Top-level mutable ArrayList holding two regulation name strings, shared across the package.
 */
package com.jalvera.feature.london.ui.buyer.list

val regulationNames = arrayListOf(
    "GENERAL_DATA_PROTECTION_REGULATION_LONDON_FOR_CORPORATE",
    "GENERAL_DATA_PROTECTION_REGULATION_LONDON"
)
