/*
 * Picks which feature discovery view to draw for a given show-case type and forwards the caller's
 * inputs to it. The highlight alignment reaches only the secure-money and question-answer views.
 * The click callback reaches every view except the browsing-category one, which takes no
 * parameters.
 */
package com.jalvera.common.featurediscovery

import androidx.compose.runtime.Composable
import com.jalvera.common.featurediscovery.components.BrandNewCarPGView
import com.jalvera.common.featurediscovery.components.BrowsingCategorySearchFavoriteView
import com.jalvera.common.featurediscovery.components.ClassifiedDetailAddFavoriteView
import com.jalvera.common.featurediscovery.components.QuestionAnswerView
import com.jalvera.common.featurediscovery.components.RevtFeatureDiscoveryView
import com.jalvera.common.featurediscovery.components.SecureTradePGView
import com.jalvera.common.featurediscovery.components.VehicleValuationFeatureDiscoveryView
import com.jalvera.common.featurediscovery.components.model.HighlightAlignment
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager.ShowCaseType

/**
 * Content for the feature discovery.
 * If you add a new content, add it to here
 *
 * @param alignment alignment of the highlight
 * @param showCase type of feature discovery
 * @param onClickLottieView click action for lottie view.
 */
@Composable
fun FeatureDiscoveryContent(
    alignment: HighlightAlignment = HighlightAlignment.END,
    showCase: ShowCaseType,
    onClickLottieView: () -> Unit
) {
    // The when is used as a statement, so nothing is returned; the matching branch just emits its
    // view into the current composition.
    when (showCase) {
        // This view takes neither alignment nor the click callback, so a tap action passed in for
        // this type is never used.
        ShowCaseType.BROWSING_CATEGORY_SEARCH_FAVOURITE -> BrowsingCategorySearchFavoriteView()
        ShowCaseType.CLASSIFIED_DETAIL_ADD_FAVOURITE -> ClassifiedDetailAddFavoriteView(onClickLottieView)
        // The alignment parameter, END by default, is used only here and in the question-answer
        // branch; every other branch ignores it.
        ShowCaseType.SECURE_MONEY -> SecureTradePGView(
            alignment,
            onClickLottieView
        )
        ShowCaseType.CAR_EVALUATION -> VehicleValuationFeatureDiscoveryView(
            onClickLottieView
        )
        ShowCaseType.BRAND_NEW_CAR -> BrandNewCarPGView(onClickLottieView)
        ShowCaseType.REVT_HOME -> RevtFeatureDiscoveryView(
            onClickLottieView
        )
        ShowCaseType.QUESTION_ANSWER -> QuestionAnswerView(
            alignment,
            onClickLottieView
        )
    }
}
