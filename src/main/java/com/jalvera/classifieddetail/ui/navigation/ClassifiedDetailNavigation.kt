/*
 * Registers the classified detail destination in a navigation graph. Its one "arg" argument is
 * read by a JSON nav type and falls back to the argument the hosting activity was started with.
 * The screen's callbacks are adapted to the caller's signatures: string ids become Long, extra
 * question-list parameters are dropped, and null payment titles and category names become empty
 * strings.
 */
package com.jalvera.classifieddetail.ui.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.classifieddetail.ui.ClassifiedDetailScreen
import com.jalvera.common.feature.navigation.toRoutePattern
import kotlinx.serialization.json.Json

fun NavGraphBuilder.classifiedDetailScreen(
    navController: NavHostController,
    onBackClick: (classifiedId: Long, isAuthorCurrentUser: Boolean) -> Unit,
    onSeeAllQuestionsClick: (classifiedId: Long) -> Unit,
    navigateToQuestionList: (String) -> Unit,
    onClickPayment: (
        categoryId: String,
        classifiedId: String,
        extraFeatureCode: String,
        paymentType: String,
        classifiedTitle: String,
        categoryName: String,
    ) -> Unit,
) {
    // The pattern of ClassifiedDetailRoute, which the host activity starts with; the argument
    // comes as "arg".
    composable(
        route = ClassifiedDetailRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // Each registration builds a new Json with ClassifiedDetailJsonConfig, so unknown
                // keys are ignored and lenient input is accepted.
                type = ClassifiedDetailArgNavType(
                    Json(builderAction = ClassifiedDetailJsonConfig::configureJson)
                )

                // The argument passed to the hosting activity is the default value
                (navController.context as? Activity)?.intent?.let {
                    // If the context is not an Activity, no default is set; if the intent lacks
                    // the extra, the default becomes null.
                    defaultValue = IntentCompat.getParcelableExtra(
                        it,
                        "arg",
                        ClassifiedDetailArg::class.java
                    )
                }
            }
        )
    ) {
        // The screen hands back ids as strings, and toLong throws NumberFormatException for a
        // string that is not numeric.
        ClassifiedDetailScreen(
            onBackClick = onBackClick,
            onSeeAllQuestionsClick = { onSeeAllQuestionsClick(it.toLong()) },
            navigateToQuestionList = { classifiedId, _, _ -> navigateToQuestionList(classifiedId) },
            onClickPayment = { categoryId, classifiedId, extraFeatureCode, paymentType, classifiedTitle, categoryName ->
                onClickPayment(categoryId, classifiedId, extraFeatureCode, paymentType, classifiedTitle.orEmpty(), categoryName.orEmpty())
            },
        )
    }
}
