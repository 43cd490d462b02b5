package com.jalvera.feature.london.ui.regular.list

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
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
import com.jalvera.common.components.theme.paletteColor1
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

/**
 * Text shown for the reset action.
 */
private val __TEXT_CLEAR_FILTERS = "Seçimleri Temizle"

@SuppressLint("FrequentlyChangingValue")
@Composable
fun DrawerTitleItem(
    title: String,
    viewModel: AuctionListViewModel = hiltViewModel()
) {
    // The count is the size of the loaded id list and is null while that list is null; collection
    // pauses whenever the lifecycle drops below started.
    val clearNumberValue = viewModel.loadedIdsStateFlow.collectAsStateWithLifecycle().value?.size
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(SColor.Global.Helper.helper)
            .padding(horizontal = 16.dp)
            .withTestTag("drawer_title_item"),
        contentAlignment = Alignment.TopStart
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            Text(
                text = title,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 16.dp, bottom = 16.dp, end = 25.dp)
                    .withTestTag("drawer_title_text"),
                color = paletteColor15,
                fontSize = 16.sp
            )
            // The count badge and the reset action are shown unless the list is known to be empty
            if (clearNumberValue != 0) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(start = 100.dp, top = 8.dp)
                        .withTestTag("drawer_filter_count"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A 15dp corner radius on a 25dp square exceeds half the side, so the
                    // background is drawn as a full circle behind the number.
                    Surface(
                        shape = RoundedCornerShape(15.dp),
                        color = paletteColor1,
                        modifier = Modifier
                            .size(25.dp)
                            .align(Alignment.Center))
                    {}
                    Text(
                        text = clearNumberValue.toString(),
                        color = Color.White,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .withTestTag("drawer_filter_count_text"),
                        fontSize = 14.sp
                    )
                }
            }
        }
        // Uses the same check as the badge so the reset action and the count always appear
        // together; a null count passes it too.
        if (clearNumberValue != 0) {
            Text(
                text = __TEXT_CLEAR_FILTERS,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterEnd)
                    .clickable {
                        // Resetting goes through the view model only; the badge follows whatever
                        // the loaded id list becomes afterwards.
                        viewModel.clearQueryParams()
                    }
                    .withTestTag("drawer_reset_filter_text"),
                color = SColor.Primitive.primary,
                fontSize = 14.sp
            )
        }
    }

    // Placed after the Box, so the divider is laid out by the caller, not stacked over the title.
    Divider(
        color = paletteColor14,
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
    )
}
