/*
 * Renders the seller's adviser card as a lazy-list item from a loaded corporate-rating state. The
 * seller's name, title and photo are read from the success data and mapped into an
 * AdviserItemUIModel. Name and title pass through toNonNullString, while the photo stays nullable.
 */
package com.jalvera.feature.corporaterating.create

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.toNonNullString
import com.jalvera.feature.corporaterating.components.AdviserItem
import com.jalvera.feature.corporaterating.components.AdviserItemUIModel

class CorporateRatingAdviserItem(
    private val uiState: CorporateRatingGetUIState
) {
    /**
     * Call this only when uiState is Success, because any other state makes the cast throw. A null
     * data or seller leaves all three fields null.
     */
    @Composable
    fun LazyItemScope.renderAdviserItem() {
        (uiState as CorporateRatingGetUIState.Success).data.let { state ->

            val name = state?.seller?.name
            val title = state?.seller?.title
            val photo = state?.seller?.photo

            AdviserItem(
                modifier = Modifier.padding(
                    vertical = 16.dp,
                ),
                model = AdviserItemUIModel(
                    title = name.toNonNullString(),
                    subTitle = title.toNonNullString(),
                    image = photo
                )
            )
        }
    }
}
