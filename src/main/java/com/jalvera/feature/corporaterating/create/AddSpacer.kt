/*
 * Draws a full-width 16 dp band in the separator background colour inside a lazy list item. It
 * draws only when the rating model read from the shared state holds a score.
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

internal class AddSpacer(
    private val showSpacer: Boolean,
    private val uiModelState: State<CorporateRatingUIModel?>,
) {

    @Composable
    fun addSpacer(lazyItemScope: LazyItemScope) = with(lazyItemScope) {
        // The state is read during composition, so a score set later recomposes this item and
        // brings the band in.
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
