/*
 * Json settings for the report argument: skip unknown keys, accept loose input and omit null
 * properties on encode.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.navigation

import kotlinx.serialization.json.JsonBuilder

internal object ClassifiedCountReportJsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
    }
}
