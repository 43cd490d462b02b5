/*
 * Holds fixed composable lambdas for the lazy list of ongoing offered bids: a centered empty-state
 * block and a thin row divider. Both have LazyItemScope as their receiver, so they only run inside
 * lazy list items. As object fields, they are shared as single instances.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.jalvera.R
import com.jalvera.arch.ui.london.ui.customviews.emptystate.EmptyStateMessage

object ComposableSingletonsOnGoingOfferedBidsScreenKt {

    // Full-size list item shown when there are no ongoing offered bids
    val emptyListItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillParentMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // The column fills the parent list's size and is centered vertically, so this
            // title-then-body message sits in the middle of the empty list.
            EmptyStateMessage(
                "Hen\u00fcz bir ara\u00e7 bulunmuyor",
                "\u0130halesi devem eden ara\u00e7lar aras\u0131nda hen\u00fcz teklif verdi\u011finiz bir ara\u00e7 bulunmuyor."
            )
        }
    }

    /**
     * A 0.5 dp divider in the d1 color resource, placed between list rows.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(color = colorResource(R.color.d1), thickness = 0.5.dp)
    }
}
