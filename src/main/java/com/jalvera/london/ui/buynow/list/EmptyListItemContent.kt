/*
 * Renders the empty auction list as one item filling its parent lazy list, with an optional
 * AuctionFilter above EmptyListContent in a top-start Box, text from string resources and the
 * session start time from the response.
 */
package com.jalvera.london.ui.buynow.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse
import com.jalvera.london.ui.emptylist.EmptyListContent
import com.jalvera.london.ui.emptylist.EmptyListContentData
import com.ixterio.theme.SColor

internal class EmptyListItemContent(
    private val isFiltersApplied: Boolean,
    private val emptyTitleRes: Int?,
    private val emptyDescriptionRes: Int?,
    private val response: AuctionListResponse?
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // fillParentMaxSize needs the LazyItemScope receiver, hence with(scope).
        Box(
            modifier = with(scope) { Modifier.fillParentMaxSize() },
            contentAlignment = Alignment.TopStart
        ) {
            // The filter bar shows only while filters are applied, so they stay changeable.
            if (isFiltersApplied) {
                AuctionFilter()
            }

            // Both resource ids must be non-null here; a null response only leaves the session
            // start time null.
            EmptyListContent(
                EmptyListContentData(
                    title = stringResource(id = emptyTitleRes!!),
                    description = stringResource(id = emptyDescriptionRes!!),
                    sessionStartTime = response?.sessionStartTime,
                    sessionStartTimeTextColor = SColor.Primitive.dateBackground
                )
            )
        }
    }
}
