/*
 * Configures the select-music route argument as nullable, parsed by SelectMusicArgNavType with its
 * own Json. The default value comes from the hosting Activity's Intent.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

class SelectMusicNavArgConfig: (NavArgumentBuilder) -> Unit {
    /**
     * This must be assigned before invoke runs, because the configuration reads its context.
     */
    lateinit var navController: NavController

    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.configureNavArgument()
    }

    private fun NavArgumentBuilder.configureNavArgument() {
        nullable = true
        val json = Json(builderAction = SelectMusicJsonConfig)
        type = SelectMusicArgNavType(
            true,
            json
        )

        (navController.context as? Activity)?.intent?.let {
            // An "arg" parcelable extra on the host Activity's Intent becomes the default, so the
            // screen gets its argument even when the route omits it.
            defaultValue = IntentCompat.getParcelableExtra(
                it,
                "arg",
                SelectMusicArg::class.java
            )
        }
    }
}
