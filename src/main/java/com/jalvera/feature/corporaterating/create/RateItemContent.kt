/*
 * Renders the star-rating row, described by the page's star view title, and turns each rating into
 * a Score stored through the view model's uiModelFlow. Unlike its sibling items it draws with no
 * score check. A non-null score is the condition those other items test before drawing.
 */
package com.jalvera.feature.corporaterating.create

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.toNonNullString
import com.jalvera.data.corporaterating.remote.response.Score
import com.jalvera.data.corporaterating.remote.response.ScoreOption
import com.jalvera.data.corporaterating.remote.response.ScoreOptionName
import com.jalvera.feature.corporaterating.components.RateItem
import com.jalvera.feature.corporaterating.components.RateItemUIModel
import com.jalvera.feature.corporaterating.create.CorporateRatingCreateViewModel.CorporateRatingUIModel

internal class RateItemContent(
    private val uiState: CorporateRatingGetUIState,
    private val viewModel: CorporateRatingCreateViewModel,
    private val uiModelState: State<CorporateRatingUIModel?>,
) {

    @Composable
    fun rateItemContent(lazyItemScope: LazyItemScope) = with(lazyItemScope) {
        // This has the same Success-cast precondition as the other items. The title may be null at
        // any step and is passed through toNonNullString.
        val uiModel = (uiState as CorporateRatingGetUIState.Success).data
        val rateText = uiModel
            ?.nowRatePageComponent
            ?.properties
            ?.starViewTitleText

                RateItem(
                    modifier = Modifier.padding(vertical = 16.dp),
                    model = RateItemUIModel(
                        description = toNonNullString(rateText),
                        rate = uiModelState.toUiModel()?.score?.scoreOption?.value,
                        onRated = { rating ->
                            onRatingChanged(viewModel, uiModelState, rating)
                        },
                    ),
                )
    }

    /**
     * For example, a rating of 4.0 becomes Score(ScoreOption(name =
     * ScoreOptionName.fromIndex(4.0), value = 4.0)). copy keeps the communication, content type
     * and media, and a null model yields null.
     */
    private fun onRatingChanged(
        viewModel: CorporateRatingCreateViewModel,
        uiModelState: State<CorporateRatingUIModel?>,
        rating: Double,
    ) = with(viewModel) {
        uiModelFlow.value = uiModelState.toUiModel()?.copy(
            score = Score(
                scoreOption = ScoreOption(
                    name = ScoreOptionName.fromIndex(rating),
                    value = rating,
                ),
            ),
        )
    }
}
