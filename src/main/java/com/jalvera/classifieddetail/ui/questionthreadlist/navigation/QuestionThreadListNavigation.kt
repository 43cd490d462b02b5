/*
 * Registers the question thread list destination with one nullable path argument named arg. The
 * argument is decoded by the JSON nav type. When the host context is an Activity, the argument
 * defaults to the parcelable extra of the same name in that Activity's intent. The screen itself
 * receives only the back callback.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.classifieddetail.ui.questionthreadlist.QuestionThreadListScreen
import kotlinx.serialization.json.Json

internal fun NavGraphBuilder.questionThreadListScreen(
    navController: NavController,
    onBackClick: () -> Unit,
) {
    // The route resolves to QuestionThreadListArg/{arg}.
    composable(
        route = QuestionThreadListArg::class.simpleName + "/{" + "arg" + "}",
        arguments = listOf(
            navArgument("arg") {

                nullable = true

                // A fresh Json instance is built each time this argument is declared.
                val argJsonConfig =
                    Json(builderAction = QuestionThreadListArgJsonConfig::configureJson)
                type = QuestionThreadListArgNavType(true, argJsonConfig)


                // The default is only set when the host activity has an intent.
                ((navController.context as? Activity)?.intent)?.let { intent ->
                    defaultValue =
                        IntentCompat.getParcelableExtra(
                            intent,
                            "arg",
                            QuestionThreadListArg::class.java
                        )
                }

            }
        )
    ) {

        QuestionThreadListScreen(
            onBackClick = onBackClick
        )

    }

}
