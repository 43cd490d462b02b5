/*
 * Wires the two corporate rating screens into a navigation graph and maps their callbacks onto the
 * hosting activity or the legacy navigator. The create screen closes the activity with a distinct
 * result code for each outcome. The my-ratings screen passes adviser rating and web view requests
 * to the legacy navigator.
 */
package com.jalvera.feature.corporaterating

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.feature.SahiActivity
import com.jalvera.feature.corporaterating.create.navigation.corporateRatingCreateScreen
import com.jalvera.feature.corporaterating.myratings.navigation.corporateRatingMyRatingsScreen

fun NavGraphBuilder.addCorporateRatingGraph(
    navController: NavHostController,
    legacyAppNavigator: LegacyAppNavigatorProvider
) {
    // A safe cast: if the controller's context is not a SahiActivity, activity is null, every
    // activity call below is skipped and the navigator receives null.
    val activity: SahiActivity<*>? = navController.context as? SahiActivity<*>

    // Each exit sets its result code before finish so the launching caller receives it, with
    // RESULT_OK, RESULT_CANCELED, 4000 and 4001 telling the outcomes apart.
    corporateRatingCreateScreen(
        navController = navController,
        onBack = {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        },
        onNavigateToWebView = { url, title ->
            legacyAppNavigator.navigateToWebView(activity, url, title)
        },
        onNavigateToClassifiedDetail = { adId ->
            legacyAppNavigator.navigateToDetail(activity, adId)
        },
        onSuccessRating = {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        },
        onErrorEidsRating = {
            activity?.setResult(4000)
            activity?.finish()
        },
        onErrorCoRating = {
            activity?.setResult(4001)
            activity?.finish()
        }
    )

    corporateRatingMyRatingsScreen(
        navController = navController,
        onBack = { activity?.finish() },
        onNavigate = { shopId, advEdit, advName, launcher ->
            legacyAppNavigator.openAdviserRating(
                appCompatActivity = activity,
                advName = advName,
                launcher = launcher,
                shopId = shopId,
                advEdit = advEdit
            )
        },
        onNavigateToWebView = { url, title ->
            legacyAppNavigator.navigateToWebView(activity, url, title)
        }
    )
}
