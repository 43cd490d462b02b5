/*
 * Adds the personal information destination to a navigation graph and shows
 * PersonalInformationScreen for it. The optional arg path parameter is decoded by
 * PersonalInformationArgNavType, which uses a Json instance set up by
 * PersonalInformationJsonConfig. The navController is used only to reach the launching Activity's
 * intent.
 */
package com.jalvera.feature.accountinformation.personalinformation.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.accountinformation.personalinformation.PersonalInformationScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.personalInformationScreen(
    navController: NavHostController,
    onBack: () -> Unit,
) {
    composable(
        route = PersonalInformationArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = PersonalInformationArgNavType(
                    isNullableAllowed = true,
                    json = Json { PersonalInformationJsonConfig.configureJson(this) }
                )
                // The launching activity's intent may carry the argument as a default.
                (navController.context as? Activity)?.intent?.let {
                    // This runs only when the context is an Activity; if the extra is absent the
                    // default is null, which nullable = true allows.
                    defaultValue = IntentCompat.getParcelableExtra(
                        it, "arg", PersonalInformationArg::class.java
                    )
                }
            }
        )
    ) {
        // The decoded argument is not passed on here, and the screen receives only the back
        // callback.
        PersonalInformationScreen(
            onBack = onBack
        )
    }
}
