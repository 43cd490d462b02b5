/*
 * Sets the Json options for the navigation argument: default values are written, unknown keys are
 * ignored and null properties are left out.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist.navigation

import kotlinx.serialization.json.JsonBuilder

internal object QuestionThreadListArgJsonConfig {

    fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            encodeDefaults = true
            ignoreUnknownKeys = true
            explicitNulls = false
        }
    }
}
