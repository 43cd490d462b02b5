/*
 * Draws a top-bar search icon only when there is a badge count, a query or a non-empty list, with
 * a small dot over it while a query is typed. The constructor captures these inputs and a click
 * callback. renderSearchIcon reads them during composition and sends clicks through runAction to
 * onSearchClick.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.R
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.extensions.withTestTag

class BidListTopBarSearchIcon(
    private val badgeCount: Int,
    private val searchQuery: State<String>,
    private val bidList: List<*>?,
    private val onSearchClick: () -> Unit
) {
    @Composable
    fun renderSearchIcon(topAppBarScope: RowScope) {
        // Any one condition is enough; for example badgeCount 0, query "" and a null or empty
        // bidList hide the whole icon, while badgeCount 2 alone shows it.
        val showIcon = badgeCount > 0 || searchQuery.value.length > 0 || !bidList.isNullOrEmpty()
        if (showIcon) {
            Box(
                modifier = Modifier.withTestTag(AuctionListScreenTestTags.AuctionListTopBarSearchIcon),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.i0),
                    contentDescription = "",
                    modifier = Modifier
                        .size(30.dp)
                        .align(alignment = Alignment.Center)
                        .padding(end = 10.dp)
                        .clickable(
                            onClick = { runAction(onSearchClick) }
                        )
                        .withTestTag(AuctionListScreenTestTags.AuctionListTopBarSearchIcon)
                )

                // The dot depends only on the query, not on badgeCount. The 15dp corner radius is
                // larger than half of the 6dp size, so the shape is drawn as a circle.
                if (searchQuery.value.length > 0) {
                    Surface(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(6.dp)
                            .align(alignment = Alignment.TopEnd)
                            .withTestTag(AuctionListScreenTestTags.AuctionListTopBarSearchIconBadge),
                        shape = RoundedCornerShape(size = 15.dp),
                        color = paletteColor13,
                    ) {}
                }
            }
        }
    }

    /**
     * Calls the given lambda as is; the click handler above goes through here rather than calling
     * onSearchClick directly.
     */
    private fun runAction(action: () -> Unit) {
        action()
    }
}
