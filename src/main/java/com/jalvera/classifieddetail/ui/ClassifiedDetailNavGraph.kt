/*
 * Registers the classified detail destination and three companion screens on a navigation graph,
 * and connects the detail screen's callbacks to what they do. Those callbacks finish the host
 * Activity with result extras, push a question list or question thread route with its argument
 * JSON-encoded into the path, or open a legacy screen through the app navigator. All Activity work
 * goes through the one Activity taken from the controller's context.
 */
package com.jalvera.classifieddetail.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.classifieddetail.ui.discoveryInfluencer.navigation.discoveryInfluencerScreen
import com.jalvera.classifieddetail.ui.navigation.addClassifiedDetailScreen
import com.jalvera.classifieddetail.ui.questionlist.navigation.QuestionListArg
import com.jalvera.classifieddetail.ui.questionlist.navigation.questionListScreen
import com.jalvera.classifieddetail.ui.questionthreadlist.navigation.QuestionThreadListArg
import com.jalvera.classifieddetail.ui.questionthreadlist.navigation.questionThreadListScreen
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import kotlinx.serialization.json.Json

fun NavGraphBuilder.classifiedDetailNavGraph(
    navController: NavHostController,
    appNavigator: LegacyAppNavigatorProvider
) {
    // Safe cast: when the controller's context is not an Activity this is null, and finishing or
    // setting a result then does nothing instead of failing.
    val fragmentActivity = navController.context as? Activity
    // Shared back action that closes the whole host Activity rather than popping one back stack
    // entry.
    val onBack = { finishActivity(fragmentActivity) }

    addClassifiedDetailScreen(
        navController = navController,
        onRequestActivityFinish = { resultCode, isRefresh ->
            finishWithResult(fragmentActivity, resultCode, isRefresh)
        },
        onNavigateBackButLazySendQuestion = { classifiedDetailProject ->
            navigateToQuestionList(
                navController = navController,
                navArgument = classifiedDetailProject
            )
        },
        onNavigateToQuestionThread = { classifiedDetailProject ->
            navigateToQuestionThreadList(
                navController = navController,
                navArgument = classifiedDetailProject
            )
        },
        onNavigateBackWithNavigateResult = { authType, openBoost, updateBoost, classifiedId, classifiedCategoryName, currentActivityResultLauncher ->
            navigateToLegacyApp(
                appNavigator = appNavigator,
                activity = fragmentActivity,
                authType = authType,
                openBoost = openBoost,
                updateBoost = updateBoost,
                classifiedId = classifiedId,
                classifiedCategoryName = classifiedCategoryName,
                currentActivityResultLauncher = currentActivityResultLauncher
            )
        }
    )

    // Only this destination uses onBack, so its back press ends the Activity; the two question
    // screens below pop a single entry with navigateUp.
    discoveryInfluencerScreen(
        onBackClick = onBack,
        navController = navController
    )
    questionListScreen(
        navController = navController,
        onBackClick = { navController.navigateUp() }
    )
    questionThreadListScreen(
        navController = navController,
        onBackClick = { navController.navigateUp() }
    )
}

/**
 * Always reports RESULT_OK, with resultCode stored under the item id key and isRefresh under the
 * fav change key; with no Activity nothing is sent.
 */
private fun finishWithResult(
    fragmentActivity: Activity?,
    resultCode: Long,
    isRefresh: Boolean
) {
    val data = Intent()
        .putExtra("classified_item_id", resultCode)
        .putExtra("fav_change", isRefresh)
    fragmentActivity?.apply {
        // The result is set before finish so that it is delivered to the calling screen.
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}

/**
 * Builds a route of the form ArgClassName/encodedJson and navigates to it.
 */
private fun navigateToQuestionList(
    navController: NavHostController,
    navArgument: QuestionListArg
) {
    val routeBase = QuestionListArg::class.simpleName
    // A new Json is configured on each call from the shared options, which leave out
    // default-valued fields and tolerate unknown keys.
    val json = Json { with(QuestionListJsonOptions) { configureJson() } }
    val arg = QuestionListNavType(true, json).serializeAsValue(navArgument)
    // Percent-encodes the JSON so that its quotes, braces and slashes stay inside one path
    // segment, for example {"a":1} becomes %7B%22a%22%3A1%7D.
    val encodedArg = Uri.encode(arg)
    val route = "$routeBase/$encodedArg"

    navController.navigate(route = route) {
        // Options come from QuestionListNavOptions, which adds none.
        with(QuestionListNavOptions) { configureNavOptions() }
    }
}

/**
 * Uses the same route scheme as navigateToQuestionList, with the thread list argument type, nav
 * type, JSON options and nav options.
 */
private fun navigateToQuestionThreadList(
    navController: NavHostController,
    navArgument: QuestionThreadListArg
) {
    val routeBase = QuestionThreadListArg::class.simpleName
    val json = Json { with(QuestionThreadListJsonOptions) { configureJson() } }
    val arg = QuestionThreadListNavType(true, json).serializeAsValue(navArgument)
    val encodedArg = Uri.encode(arg)
    val route = "$routeBase/$encodedArg"

    navController.navigate(route = route) {
        with(QuestionThreadListNavOptions) { configureNavOptions() }
    }
}

private fun navigateToLegacyApp(
    appNavigator: LegacyAppNavigatorProvider,
    activity: Activity?,
    authType: Boolean?,
    openBoost: String?,
    updateBoost: Long?,
    classifiedId: Int?,
    classifiedCategoryName: String?,
    currentActivityResultLauncher: ActivityResultLauncher<Intent>
) {
    // Arguments are positional: updateBoost is passed as a string ahead of openBoost, unlike the
    // parameter order here, and a null authType is sent as true.
    appNavigator.openLegacyScreen(
        activity,
        authType ?: true,
        updateBoost.toString(),
        openBoost,
        classifiedId,
        classifiedCategoryName,
        currentActivityResultLauncher
    )
}

/**
 * Does nothing when the context was not an Activity.
 */
private fun finishActivity(activity: Activity?) {
    activity?.finish()
}
