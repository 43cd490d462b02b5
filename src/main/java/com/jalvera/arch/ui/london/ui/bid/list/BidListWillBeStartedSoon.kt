/*
 * Shows a start-soon banner in a top-aligned column, built from two localized strings and the
 * given start time; nothing is drawn unless a start time and bid items are both present.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvera.R
import com.jalvera.arch.ui.london.ui.common.WillBeStartedSoonBanner
import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

@Composable
internal fun BidListWillBeStartedSoon(sessionStartTime: String?, bidItemsState: State<List<AuctionModel>?>) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner needs a non-blank start time and a non-empty list: a null or blank time, or a
        // null or empty list, leaves the column empty.
        sessionStartTime
            ?.takeIf { it.isNotBlank() && !bidItemsState.value.isNullOrEmpty() }
            ?.let { sessionStartTime ->
                WillBeStartedSoonBanner(
                    title = stringResource(id = R.string.L2),
                    disclaimer = stringResource(id = R.string.K2),
                    prettyStartTime = sessionStartTime,
                )
            }
    }
}
