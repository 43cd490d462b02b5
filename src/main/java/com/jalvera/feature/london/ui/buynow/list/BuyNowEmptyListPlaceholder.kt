/*
 * Fills an empty lazy list with a placeholder whose title and description come from string
 * resources and whose session start time comes from the list model when one exists. The box takes
 * the full size of the lazy list's parent and pins the content to the top-start corner.
 */
package com.jalvera.feature.london.ui.buynow.list

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvera.domain.london.model.response.list.AuctionListDomainModel
import com.jalvera.feature.london.ui.emptylist.EmptyListContent
import com.jalvera.feature.london.ui.emptylist.EmptyListContentData
import com.ixterio.theme.SColor

internal class BuyNowEmptyListPlaceholder(
    @StringRes private val titleRes: Int,
    @StringRes private val descriptionRes: Int,
    private val model: AuctionListDomainModel?
) {
    @Composable
    fun LazyItemScope.renderEmptyList() {
        // fillParentMaxSize is only available inside LazyItemScope, which is why the renderer is
        // an extension on that scope.
        Box(
            modifier = Modifier.fillParentMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            EmptyListContent(
                data = EmptyListContentData(
                    title = stringResource(titleRes),
                    description = stringResource(descriptionRes),
                    sessionStartTime = model?.sessionStartTime,
                    sessionStartTimeTextColor = SColor.Primitive.sessionTimeText
                )
            )
        }
    }
}
