/*
 * Publishes one top-level list of two key strings under the JVM class name
 * AuctionHistoryViewModelKt.
 */
@file:JvmName("AuctionHistoryViewModelKt")

package com.jalvera.feature.london.ui.auctionhistory

val gdprLondonKeys = arrayListOf(
    "GENERAL_DATA_PROTECTION_REGULATION_LONDON_FOR_CORPORATE",
    "GENERAL_DATA_PROTECTION_REGULATION_LONDON")
