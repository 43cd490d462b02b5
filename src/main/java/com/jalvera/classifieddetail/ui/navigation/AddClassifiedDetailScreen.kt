/*
 * Adds the classified detail destination to a navigation graph and connects its callbacks. The
 * destination takes one nullable argument, decoded by ClassifiedDetailArgNavType with the
 * configured Json. Its default is the parcelable "arg" extra of the host activity's intent, read
 * while the graph is built. The screen's question and payment callbacks become the caller's
 * lambdas, with string ids converted to numbers.
 */
package com.jalvera.classifieddetail.ui.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.classifieddetail.ui.ClassifiedDetailScreen
import com.jalvera.classifieddetail.ui.questionlist.navigation.QuestionListArg
import com.jalvera.classifieddetail.ui.questionthreadlist.navigation.QuestionThreadListArg
import kotlinx.serialization.json.Json

/**
 * Registers the classified detail destination for the launcher's graph: the screen's callbacks
 * are turned into the arguments of the question screens and into activity results.
 */
fun NavGraphBuilder.addClassifiedDetailScreen(
    navController: NavHostController,
    onRequestActivityFinish: (resultCode: Long, isRefresh: Boolean) -> Unit,
    onNavigateBackButLazySendQuestion: (QuestionListArg) -> Unit,
    onNavigateToQuestionThread: (QuestionThreadListArg) -> Unit,
    onNavigateBackWithNavigateResult: (
        authType: Boolean?,
        openBoost: String?,
        updateBoost: Long?,
        classifiedId: Int?,
        classifiedCategoryName: String?,
        currentActivityResultLauncher: ActivityResultLauncher<Intent>,
    ) -> Unit,
) {
    // The route is "ClassifiedDetailArg/{arg}", taken from the class's simple name.
    composable(
        route = "${ClassifiedDetailArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                // Nullable, so the destination can open with no argument at all.
                nullable = true
                type = ClassifiedDetailArgNavType(
                    Json(builderAction = ClassifiedDetailJsonConfig::configureJson)
                )
                (navController.context as? Activity)?.intent?.let {
                    // The default is set only when the controller's context is an Activity that
                    // has an intent; otherwise the argument has no default.
                    defaultValue = IntentCompat.getParcelableExtra(
                        it,
                        "arg",
                        ClassifiedDetailArg::class.java
                    )
                }
            }
        )
    ) {
        // The result callback is empty, so whatever the launched activity returns is not handled
        // in this destination.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {}
        // Ids arrive as strings and become null when they do not parse: "123" gives 123 and "abc"
        // gives null. The payment classifiedId goes through toIntOrNull, so "3000000000", which is
        // beyond Int range, also gives null. Payment passes null for authType and updateBoost,
        // packageName as openBoost, and adType as the category name.
        ClassifiedDetailScreen(
            onBackClick = onRequestActivityFinish,
            onSeeAllQuestionsClick = { classifiedId ->
                onNavigateToQuestionThread(
                    QuestionThreadListArg(
                        classifiedId = classifiedId.toLongOrNull(),
                        actionType = "SEE_ALL_QUESTION"
                    )
                )
            },
            // The question box's ask, reply and see-all answers carry the action the thread list
            // opens with.
            navigateToQuestionList = { classifiedId, questionId, actionType ->
                onNavigateToQuestionThread(
                    QuestionThreadListArg(
                        classifiedId = classifiedId.toLongOrNull(),
                        questionId = questionId.toLongOrNull(),
                        actionType = actionType
                    )
                )
            },
            onClickPayment = { _, classifiedId, _, _, packageName, adType ->
                onNavigateBackWithNavigateResult(
                    null,
                    packageName,
                    null,
                    classifiedId.toIntOrNull(),
                    adType,
                    launcher
                )
            },
        )
    }
}
