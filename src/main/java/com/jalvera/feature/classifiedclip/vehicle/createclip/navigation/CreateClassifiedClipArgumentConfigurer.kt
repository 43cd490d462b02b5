/*
 * Sets up the nullable "arg" navigation argument with the JSON-backed nav type. navController is
 * lateinit and must be assigned before configureArgument runs.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip.navigation

import android.app.Activity

import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController

import kotlinx.serialization.json.Json

internal class CreateClassifiedClipArgumentConfigurer {
    internal lateinit var navController: NavController

    internal fun configureArgument(navArgument: NavArgumentBuilder) {
        navArgument.nullable = true
        // ignoreUnknownKeys lets decoding skip JSON fields that ClassifiedClipArg does not
        // declare.
        val json = Json {
            encodeDefaults = true
            ignoreUnknownKeys = true
            isLenient = false
        }
        navArgument.type = ClassifiedClipArgNavType(isNullableAllowed = true, json)
        (navController.context as? Activity)
            ?.intent
            ?.let { intent ->
                navArgument.defaultValue = IntentCompat.getParcelableExtra(intent, "arg", ClassifiedClipArg::class.java)
            }
    }
}
