/*
 * Gathers the bid list screen's callbacks, list state, launcher and search state, and lays them
 * out as one composable tree. provideLtrLayout forces a left-to-right direction. It then places an
 * elevated header holding the search field, adds the restart actions when there is anything to act
 * on, and puts the auction list below the header. Apart from that one visibility check, the class
 * only forwards its constructor values to bidSearch, restartAuctionListActions and
 * auctionListLayout.
 */
package com.jalvera.feature.london.ui.regular.list

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.jalvera.common.extensions.withTag

/**
 * Every callback is passed on unchanged. bidCount, searchQueryState and bids are read only to
 * decide whether the header shows the restart actions, and searchQuery is the only value given to
 * bidSearch.
 */
internal class BidListContentLambda(

    private val onQueryChange: (String) -> Unit,

    private val onBidClick: (String, String) -> Unit,

    private val onBidDelete: (String?) -> Unit,

    private val onBidEdit: (String, String) -> Unit,

    private val onBidSave: (String, String) -> Unit,

    private val listState: LazyListState,

    private val activityLauncher: ActivityResultLauncher<Intent>,
    private val searchQuery: MutableState<String>,
    private val bidCount: Int,
    private val searchQueryState: State<String>,
    private val bids: List<Any>?,
    private val onRetry: () -> Unit,
    private val onRefresh: () -> Unit
) {

    @Composable
    fun provideLtrLayout() {
        // Overrides the layout direction for everything inside this block, so the header and the
        // list keep a left-to-right order even under a right-to-left locale.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The header fills the parent's width, and its height wraps the search row plus
                // the optional actions.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .withTag("auction_list_layout"),
                    shadowElevation = 6.dp
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        bidSearch(searchQuery = searchQuery)

                        // The actions appear when any one of three sources is non-empty, and
                        // orEmpty turns null bids into an empty list. For example, bidCount 0 with
                        // an empty query and null bids gives false. A typed query alone, with a
                        // count of 0 and no bids, gives true.
                        if (bidCount > 0 || searchQueryState.value.isNotEmpty() || bids.orEmpty().isNotEmpty()) {
                            restartAuctionListActions(
                                onRetry = onRetry,
                                onRefresh = onRefresh
                            )
                        }
                    }
                }

                // The list sits outside the Surface, so it gets none of the header's shadow and
                // follows the header in the outer Column. onQueryChange is passed here rather than
                // to bidSearch.
                auctionListLayout(
                    onQueryChange = onQueryChange,
                    onBidClick = onBidClick,
                    onBidDelete = onBidDelete,
                    onBidEdit = onBidEdit,
                    onBidSave = onBidSave,
                    listState = listState,
                    activityLauncher = activityLauncher
                )
            }
        }
    }
}
