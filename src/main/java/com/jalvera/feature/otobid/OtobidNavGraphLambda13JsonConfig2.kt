/*
 * Sets up a Json builder to skip unknown keys, accept lenient input and write compact output.
 */
package com.jalvera.feature.otobid

import kotlinx.serialization.json.JsonBuilder

object OtobidNavGraphLambda13JsonConfig2 : Function1<JsonBuilder, Unit> {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.isLenient = true
        jsonBuilder.prettyPrint = false
    }

}
