/*
 * Adds a full-width, 16 dp separator band to a lazy list item, drawn only when the current rating
 * model has a score. Without a score the item emits nothing.
 */
package com.jalvera.feature.corporaterating.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.feature.corporaterating.create.CorporateRatingCreateViewModel.CorporateRatingUIModel
import com.ixterio.theme.SColor

internal class AddSpacerIfScored(
    private val showSpacer: Boolean,
    private val uiModelState: State<CorporateRatingUIModel?>,
) {

    @Composable
    fun addSpacerIfScored(lazyItemScope: LazyItemScope) = with(lazyItemScope) {
        // Because the model is read from a State here, setting a score recomposes this item and
        // makes the band appear without any other trigger.
        if (uiModelState.toUiModel()?.score != null) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .background(SColor.Primitive.separatorBackground)
                    .height(16.dp),
            )
        }
    }
}
