/*
 * Registers the personal information destination, whose single optional argument travels in the
 * route as JSON through a custom nav type. Without that argument, the hosting activity's
 * parcelable intent extra serves as the default. Only callbacks reach the screen, and every
 * transition is disabled.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.otobid.model.AppointmentSuccessLocationUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation.PersonalInformationScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * The controller is used only to reach the hosting activity; the lambdas go on to the screen.
 */
fun NavGraphBuilder.personalInformationScreen(
    navController: NavController,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onBackToLocationSelection: () -> Unit,
    onNavigateToNextStep:(String?,String?, VehicleValuationUiModel?, AppointmentSuccessLocationUiModel,String?)->Unit
) {
    // The route is the argument class's qualified name plus an {arg} placeholder that holds the
    // JSON string.
    composable(
        route = PersonalInformationArg::class.qualifiedName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // Lenient parsing ignores unknown keys, and explicitNulls = false leaves null
                // properties out of the encoded JSON.
                val json = Json {
                    isLenient = true
                    ignoreUnknownKeys = true
                    explicitNulls = false
                }
                // The argument travels through the route as a JSON string
                type = object : NavType<PersonalInformationArg?>(true) {
                    override fun get(bundle: Bundle, key: String): PersonalInformationArg? {
                        val string = bundle.getString(key)
                        // A missing bundle entry yields null rather than an exception.
                        return if (string != null) parseValue(string) else null
                    }

                    override fun parseValue(value: String): PersonalInformationArg? {
                        // The nullable serializer maps the literal null back to a null argument.
                        return json.decodeFromString(PersonalInformationArg.serializer().nullable, value)
                    }

                    override fun put(bundle: Bundle, key: String, value: PersonalInformationArg?) {
                        // Stored as the JSON string, so get must parse it again on each read.
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: PersonalInformationArg?): String {
                        return json.encodeToString(PersonalInformationArg.serializer().nullable, value)
                    }
                }
                // Falls back to the argument passed to the hosting activity
                val activity = navController.context as? Activity
                // The default comes from the intent extra named arg; if the context isn't an
                // Activity, no default is set.
                activity?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", PersonalInformationArg::class.java)
                }
            }
        ),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { enterTransition() },
        popExitTransition = { exitTransition() }
    ) {

        // Only callbacks are passed; onBackToLocationSelection is handed over as
        // onNavigateToAppointmentTime.
        PersonalInformationScreen(onBack = onBack, onClose = onClose, onNavigateToAppointmentTime = onBackToLocationSelection, onNavigateToNextStep =onNavigateToNextStep)

    }
}

/**
 * Used for both push and pop, so this screen appears and leaves without animation.
 */
private fun enterTransition(): EnterTransition {
    return EnterTransition.None
}

private fun exitTransition(): ExitTransition {
    return ExitTransition.None
}
