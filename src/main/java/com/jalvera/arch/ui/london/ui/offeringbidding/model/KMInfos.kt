/*
 * Warning texts plus min and max values, all kept as required non-null strings.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.model

data class KMInfos(val warningText: String,
                   val warningDetailText: String,
                   val maxValue: String,
                   val minValue: String)
