/*
 * Shows the feedback options block once a score exists and seeds it from the current model. The
 * selected content type falls back to NONE when unset. Text input starts enabled according to the
 * shared shownState, and voice recording starts enabled when media data is non-empty. A validation
 * change sets shownState to true, so later recompositions open with feedback input enabled.
 */
package com.jalvera.feature.corporaterating.create

import com.jalvera.data.corporaterating.remote.response.ContentTypeName
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jalvera.feature.corporaterating.components.feedbackoptions.FeedbackOptions
import com.jalvera.feature.corporaterating.create.CorporateRatingCreateViewModel.CorporateRatingUIModel

internal class FeedbackOptionsItem(
    private val viewModel: CorporateRatingCreateViewModel,
    private val shownState: MutableState<Boolean>,
    private val uiModelState: State<CorporateRatingUIModel?>,
) {

    @Composable
    fun feedbackOptionsItem(lazyItemScope: LazyItemScope) = with(lazyItemScope) {
        if (uiModelState.toUiModel()?.score != null) {
            FeedbackOptions(
                viewModel = viewModel,
                defaultSelection = uiModelState.toUiModel()?.contentType ?: ContentTypeName.NONE,
                isFeedbackInputEnabledOnInit = shownState.value,
                isVoiceRecordingEnabledOnInit = !uiModelState.toUiModel()?.media?.data.isNullOrEmpty(),
                isValidationChange = {
                    markShown(shownState)
                },
            )
        }
    }

    private fun markShown(shownState: MutableState<Boolean>) {
        shownState.value = true
    }
}
