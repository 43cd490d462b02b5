package com.jalvera.feature.london.ui.regular.list

import android.os.CountDownTimer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.Color13
import com.jalvera.common.components.theme.Color4
import com.jalvera.common.extensions.withTag
import com.jalvera.feature.london.ui.theme.Gray_d8d8d8
import com.jalvera.feature.london.ui.theme.PressedTone

/**
 * Builds and starts a timer that ticks once per second; only the finish callback matters. The
 * returned timer is already running, so callers must keep it and cancel it to stop onFinish from
 * firing after the screen goes away.
 */
fun createCountDownTimer(
    millisUntilFinished: Long,
    onFinish: () -> Unit
): CountDownTimer {
    // The 1000 ms interval only paces onTick, which does nothing here; onFinish still fires once
    // after millisUntilFinished, e.g. 5000 gives about five ticks and then the callback.
    return object : CountDownTimer(millisUntilFinished, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            onFinish.invoke()
        }
    }.start()
}

/**
 * Two equal-width tap areas, filter on the left and sort on the right, split by a divider. The
 * badge shows how many ids the view model has loaded.
 */
@Composable
fun BidFilterSort(
    onSortClick: () -> Unit,
    onFilterClick: () -> Unit,
    model: AuctionListViewModel = hiltViewModel()
) {
    // Collected with the lifecycle, so the badge stops updating while the screen is below STARTED.
    // The value may be null before anything is loaded.
    val filteredResultCount = model.loadedIdsStateFlow.collectAsStateWithLifecycle().value
    // IntrinsicSize.Max lets the fillMaxHeight children stretch to the tallest child, so both
    // halves stay clickable over the full height.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .background(Color4)
            .withTag("auction_filter_sort"),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .withTag("auction_filter_sort_sort"),
            verticalAlignment = Alignment.Top
        ) {
            // filter
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { onFilterClick.invoke() }
                    .withTag("auction_filter_sort_filter"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Row(modifier = Modifier.wrapContentHeight()) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 5.dp)
                            .withTag("auction_filter_sort_filter_text"),
                        text = "Filtrele",
                        color = PressedTone,
                        fontSize = 11.sp
                    )
                    // The badge is hidden both when the value is null and when it is empty, so a
                    // zero count is never shown.
                    filteredResultCount?.let {
                        if (it.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .padding(start = 4.dp)
                            ) {
                                // A 20 dp circle drawn behind the count; the Text below is centred
                                // in the same Box, so it sits on top of it.
                                Surface(
                                    shape = RoundedCornerShape(15.dp),
                                    modifier = Modifier
                                        .size(20.dp)
                                        .align(Alignment.Center)
                                        .withTag("auction_filter_sort_filter_badge"),
                                    color = Color13,
                                ) {
                                }

                                // Shows the number of ids, not the ids themselves; e.g. three
                                // loaded ids give "3".
                                Text(
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .withTag("auction_filter_sort_filter_badge_text"),
                                    text = filteredResultCount?.size.toString(),
                                    color = Color.White,
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                }

            }
            // The fixed 36 dp height plus 4 dp vertical padding sets a 44 dp minimum for the row,
            // which the intrinsic height then reuses.
            Divider(modifier = Modifier
                .padding(vertical = 4.dp)
                .height(36.dp)
                .width(1.dp), color = Gray_d8d8d8)
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { onSortClick.invoke() }
                    .withTag("auction_filter_sort_sort"),
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 5.dp)
                        .withTag("auction_filter_sort_sort_text"),
                    text = "Sırala",
                    color = PressedTone,
                    fontSize = 11.sp
                )
            }
        }
    }
}
