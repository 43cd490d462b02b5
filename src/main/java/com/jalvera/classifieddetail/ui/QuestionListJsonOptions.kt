/*
 * JSON settings for question list arguments: lenient parsing, unknown keys ignored, defaults
 * omitted.
 */
package com.jalvera.classifieddetail.ui

import kotlinx.serialization.json.JsonBuilder

object QuestionListJsonOptions {
    fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
    }
}
