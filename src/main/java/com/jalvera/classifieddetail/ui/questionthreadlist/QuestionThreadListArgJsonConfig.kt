/*
 * Configures a Json builder to skip unknown keys, parse leniently and leave default values out
 * when encoding.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import kotlinx.serialization.json.JsonBuilder

object QuestionThreadListArgJsonConfig {
        fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.encodeDefaults = false
    }
}
