/*
 * Shows the empty state of a lazy list. It picks one of three title and description string pairs
 * from the filter flag, the items, the search query and an optional info message. It then renders
 * them through EmptyListContent in a column centered within the full height of the parent.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.emptylist.EmptyListContentData
import com.jalvera.feature.london.ui.emptylist.EmptyListContent
import com.ixterio.theme.SColor

class BidListEmptyListItem(
    private val isFiltered: Boolean,
    private val items: List<*>?,
    private val query: String,
    private val infoMessage: String?,
) {

    @Composable
    fun showEmptyList(scope: LazyItemScope) {
        // A null item list counts as empty, but any non-empty query, even a lone space, counts as
        // having items.
        val hasItems = items?.isNotEmpty() == true || query.isNotEmpty()
        // The no-result case is checked first, so with isFiltered false and query "ab" it wins
        // even when infoMessage is set; descriptionRes follows the same order, so the title and
        // description always come from the same case.
        val titleRes = when {
            isFiltered.not() && hasItems -> R.string.auction_list_no_result_title
            !infoMessage.isNullOrBlank() -> R.string.auction_list_empty_with_info_title
            else -> R.string.auction_list_empty_title
        }
        val descriptionRes = when {
            isFiltered.not() && hasItems -> R.string.auction_list_no_result_description
            !infoMessage.isNullOrBlank() -> R.string.auction_list_empty_with_info_description
            else -> R.string.auction_list_empty_description
        }
        // fillParentMaxHeight is only reachable on the LazyItemScope receiver, hence with(scope).
        Column(
            modifier = with(scope) { Modifier.fillParentMaxHeight(1f) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EmptyListContent(
                EmptyListContentData(
                    title = stringResource(titleRes),
                    description = stringResource(descriptionRes),
                    sessionStartTime = infoMessage,
                    sessionStartTimeTextColor = SColor.Primitive.emptyListIconColor,
                ),
            )
        }
    }
}
