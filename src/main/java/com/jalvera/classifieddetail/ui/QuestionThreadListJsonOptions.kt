/*
 * JSON settings for question thread arguments: lenient parsing, unknown keys ignored, defaults
 * omitted.
 */
package com.jalvera.classifieddetail.ui

import kotlinx.serialization.json.JsonBuilder

object QuestionThreadListJsonOptions {
    fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
    }
}
