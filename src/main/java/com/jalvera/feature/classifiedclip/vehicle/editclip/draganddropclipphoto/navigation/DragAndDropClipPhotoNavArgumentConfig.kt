/*
 * Configures the navigation argument as nullable and JSON-backed, with a default taken from a
 * parcelable "arg" extra on the hosting activity's launch intent.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

internal class DragAndDropClipPhotoNavArgumentConfig(
    private val navController: NavController
) : Function1<NavArgumentBuilder, Unit> {

    /**
     * If the controller's context is not an Activity, or the intent lacks that extra, no default
     * is set and an absent argument stays null.
     */
    override fun invoke(argumentBuilder: NavArgumentBuilder) {
        argumentBuilder.nullable = true
        argumentBuilder.type = DragAndDropClipPhotoArgNavType(
            isNullableAllowed = true,
            json = Json { DragAndDropClipPhotoJsonConfig.configureJson(this) }
        )
        (navController.context as? Activity)?.intent?.let { intent ->
            argumentBuilder.defaultValue = IntentCompat.getParcelableExtra(intent, "arg", DragAndDropClipPhotoArg::class.java)
        }
    }
}
