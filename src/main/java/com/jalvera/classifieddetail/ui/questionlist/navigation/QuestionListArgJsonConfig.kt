/*
 * Applies the shared Json settings: skip unknown keys, parse leniently, and leave default-valued
 * properties out of the encoded text.
 */
package com.jalvera.classifieddetail.ui.questionlist.navigation

import kotlinx.serialization.json.JsonBuilder

object QuestionListArgJsonConfig {

    fun configureJson(json: JsonBuilder) {
        json.apply {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }
    }
}
