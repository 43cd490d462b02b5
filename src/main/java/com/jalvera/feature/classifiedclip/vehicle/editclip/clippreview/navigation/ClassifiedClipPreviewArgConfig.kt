/*
 * Sets up the preview destination's argument as nullable and encoded by the JSON nav type, with a
 * default value taken from the host activity's intent.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

class ClassifiedClipPreviewArgConfig(
    private val navController: NavController
) {

    fun configureArgument(navArgumentBuilder: NavArgumentBuilder) {
        // Must stay true, because the default read below is null when the intent has no "arg"
        // extra.
        navArgumentBuilder.nullable = true
        navArgumentBuilder.type = ClassifiedClipPreviewNavType(
            isNullableAllowed = true,
            json = Json(builderAction = ClassifiedClipJsonConfig)
        )
        // Default value comes from the argument the hosting activity was started with
        (navController.context as? Activity)?.intent?.let { intent ->
            navArgumentBuilder.defaultValue = IntentCompat.getParcelableExtra(
                intent,
                "arg",
                ClassifiedClipPreviewArg::class.java
            )
        }
    }
}
