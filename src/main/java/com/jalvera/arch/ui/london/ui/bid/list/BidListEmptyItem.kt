/*
 * Chooses one of three title and caption pairs for the bid list's empty state and shows them
 * centred across the list's full viewport height. A search or filter message takes priority after
 * the first load, then a session message when a start time is present, and otherwise a default
 * pair is used. The session start time is handed to EmptyListContent in every case, whichever pair
 * is chosen.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvera.common.components.theme.EmptyListContentColor
import com.jalvera.london.R
import com.jalvera.london.ui.emptylist.EmptyListContent
import com.jalvera.london.ui.emptylist.EmptyListContentData
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Renders the empty state item in the bid list.
 */
@Composable
internal fun LazyItemScope.BidListEmptyItem(
    isFirstLoad: Boolean,
    appliedFilters: List<FilterOption>?,
    searchQuery: MutableStateFlow<String>,
    sessionStartTime: String?,
) {
    // A null or blank start time counts as no session.
    val hasSession = sessionStartTime?.isNotBlank() == true
    // Filters count only when the list is non-null and non-empty. The query is read from the
    // flow's current value at composition time rather than collected.
    val hasFilterOrSearch = !appliedFilters.isNullOrEmpty() || searchQuery.value.isNotEmpty()
    val emptyTextTitle: Int
    val emptyTextCaption: Int

    when {
        // Branch order sets the priority, so filters and search are ignored on the first load.
        // Example: isFirstLoad=false, one filter and a non-blank session give the search strings;
        // the same inputs with isFirstLoad=true give the session strings.
        !isFirstLoad && hasFilterOrSearch -> {
            emptyTextTitle = R.string.bid_list_empty_search_title
            emptyTextCaption = R.string.bid_list_empty_search_caption
        }

        hasSession -> {
            emptyTextTitle = R.string.bid_list_empty_session_title
            emptyTextCaption = R.string.bid_list_empty_session_caption
        }

        else -> {
            emptyTextTitle = R.string.bid_list_empty_title
            emptyTextCaption = R.string.bid_list_empty_caption
        }
    }
    // fillParentMaxHeight(1f) sizes the column to the parent list's viewport so Arrangement.Center
    // can centre the message vertically, which is why this function needs the LazyItemScope
    // receiver.
    Column(
        modifier = Modifier.fillParentMaxHeight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EmptyListContent(
            EmptyListContentData(
                title = stringResource(id = emptyTextTitle),
                description = stringResource(id = emptyTextCaption),
                sessionStartTime = sessionStartTime,
                sessionStartTimeTextColor = EmptyListContentColor,
            ),
        )
    }
}
