/*
 * Pairs a part string with a detail string that may be null.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

data class SummaryPartStatus(val part: String, val partDetail: String?)
