/*
 * Configures the nullable "arg" navigation argument, giving it a JSON-backed DopingReportsArgType
 * and a default read from the hosting activity's intent; navController must be set before
 * configureArgument runs, because the default is looked up through its context.
 */
package com.jalvera.feature.provehicle.dopingreports.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

internal class NavArgumentConfigurator : (NavArgumentBuilder) -> Unit {

    lateinit var navController: NavController

    fun configureArgument(argument: NavArgumentBuilder) {
        argument.apply {
            this.nullable = true
            type = DopingReportsArgType(Json(builderAction = JsonConfigurator))
            // The hosting activity's intent may carry the initial argument.
            defaultValue = (navController.context as? Activity)?.intent?.let {
                IntentCompat.getParcelableExtra(
                    it,
                    "arg",
                    DopingReportsArg::class.java
                )
            }
        }
    }

    override fun invoke(p1: NavArgumentBuilder) {
        configureArgument(p1)
    }
}
