package com.jalvera.classifieddetail.ui.questionlist.navigation

import android.app.Activity
import android.net.Uri
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.classifieddetail.ui.questionlist.QuestionListScreen
import kotlinx.serialization.json.Json

/**
 * Registers the question list destination; the whole argument travels as one JSON string under the
 * "arg" path segment.
 */
fun NavGraphBuilder.questionListScreen(
    navController: NavController, onBackClick: () -> Unit
) {
    // The route is the arg class simple name plus "/{arg}", so callers must build the same prefix.
    composable(
        route = QuestionListArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                // Nullable so the screen can open without an argument, e.g. when the hosting
                // activity has no "arg" extra.
                nullable = true

                val json = Json {
                    QuestionListArgJsonConfig.configureJson(this)
                }

                // Must stay nullable to match nullable = true above.
                type = QuestionListArgNavType(isNullableAllowed = true, json = json)

                // The default value is only set when the hosting activity has an intent
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(
                        intent,
                        "arg",
                        QuestionListArg::class.java
                    )
                }
            }
        )
    ) {
        QuestionListScreen(
            onBackClick = onBackClick
        )
    }
}

/**
 * Opens the question list registered by [questionListScreen]: the argument is written as the JSON
 * its NavType reads back and URI-encoded, so it stays one path segment.
 */
fun NavController.navigateToQuestionList(arg: QuestionListArg) {
    val json = Json {
        QuestionListArgJsonConfig.configureJson(this)
    }
    navigate(
        route = QuestionListArg::class.simpleName + "/" +
            Uri.encode(QuestionListArgNavType(isNullableAllowed = true, json = json).serializeAsValue(arg))
    )
}
