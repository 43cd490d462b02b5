/*
 * Draws the compact adviser card inside an animated-visibility scope from three values fixed at
 * construction. Unlike the lazy-list adviser item, it reads no UI state.
 */
package com.jalvera.feature.corporaterating.create

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.toNonNullString
import com.jalvera.feature.corporaterating.components.AdviserItemUIModel
import com.jalvera.feature.corporaterating.components.AdviserSmallItem

class CorporateRatingAdviserSmallItem(
    private val title: String?,
    private val subTitle: String?,
    private val image: String?
) {

    @Composable
    fun AnimatedVisibilityScope.renderAdviserSmallItem() {
        // Title and subtitle go through toNonNullString and the image stays nullable, the same
        // mapping the full adviser item uses.
        AdviserSmallItem(
            modifier = Modifier.padding(8.dp),
            model = AdviserItemUIModel(title.toNonNullString(), subTitle.toNonNullString(), image)
        )
    }
}
