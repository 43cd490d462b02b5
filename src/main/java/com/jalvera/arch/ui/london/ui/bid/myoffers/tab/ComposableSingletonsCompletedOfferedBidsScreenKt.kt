/*
 * Holds fixed composable lambdas that serve as items of the lazy list for completed offered bids:
 * a centered empty-state block, a top disclaimer row and a thin divider. Each lambda has
 * LazyItemScope as its receiver, so it can only be called from inside a lazy list item. Because
 * they are object fields, every caller shares one instance of each.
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
import com.jalvera.arch.ui.london.ui.customviews.disclaimer.TopDisclaimerItem
import com.jalvera.arch.ui.london.ui.customviews.emptystate.EmptyStateMessage

object ComposableSingletonsCompletedOfferedBidsScreenKt {

    // Full-size list item shown when there are no completed offered bids
    val emptyListItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillParentMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // The text here is the same as in disclaimerItem. It is placed above the empty-state
            // message, so the notice stays visible when the list has no entries.
            TopDisclaimerItem("Sat\u0131\u015f s\u00fcreci tamamlanan ara\u00e7lar ihaleyi kazanma durumunuza g\u00f6re farkl\u0131 zamanlarda listeden kald\u0131r\u0131lacakt\u0131r.")
            // The column fills the parent list's size, so Arrangement.Center centers the
            // disclaimer and this title-then-body message vertically in the list area.
            EmptyStateMessage(
                "Hen\u00fcz bir ara\u00e7 bulunmuyor",
                "\u0130halesi tamamlanan ara\u00e7lar aras\u0131nda hen\u00fcz teklif verdi\u011finiz bir ara\u00e7 bulunmuyor."
            )
        }
    }

    /**
     * Unlike the empty-state use, this call passes true as the second argument of
     * TopDisclaimerItem.
     */
    val disclaimerItem: @Composable LazyItemScope.() -> Unit = {
        TopDisclaimerItem(
            "Sat\u0131\u015f s\u00fcreci tamamlanan ara\u00e7lar ihaleyi kazanma durumunuza g\u00f6re farkl\u0131 zamanlarda listeden kald\u0131r\u0131lacakt\u0131r.",
            true
        )
    }

    /**
     * A 0.5 dp divider in the d1 color resource, used to separate list rows.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(color = colorResource(R.color.d1), thickness = 0.5.dp)
    }
}
