/*
 * Renders a header row for a lazy list: two equal-width tappable labels separated by a short
 * vertical divider. Tapping the first label launches a coroutine in the supplied scope that
 * records FILTER as the sheet type and then shows the modal sheet. Tapping the second label only
 * sets the shared flag to true, and nothing here sets it back. All state is created by the caller
 * and passed in.
 */
package com.jalvera.feature.mostfavorite

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.feature.mostfavorite.theme.favoriteTint
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This class only writes bottomSheetType and flag and never reads them, so their effect depends on
 * whoever observes them; the scope must still be active when a tap arrives, because show()
 * suspends inside it.
 */
internal class StickyHeaderContent(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetType: MutableState<BottomSheetType?>,
    private val flag: MutableState<Boolean>,
) {
    private fun showFilterSheet(
        scope: CoroutineScope,
        state: ModalBottomSheetState,
        sheetType: MutableState<BottomSheetType?>,
    ) {
        scope.launch {
            // The type is set before show(), so observers already see FILTER when the sheet begins
            // to open.
            sheetType.value = BottomSheetType.FILTER
            state.show()
        }
    }

    private fun markVisible(state: MutableState<Boolean>) {
        state.value = true
    }

    @Composable
    fun LazyItemScope.renderStickyHeader() {
        // Both labels take weight(1f), so they share the remaining width equally and SpaceEvenly
        // has little free space left to distribute.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(SColor.Primitive.surface()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // clickable comes after padding in the chain, so the 14dp vertical padding lies
            // outside the tap area.
            Text(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(horizontal = 0.dp, vertical = 14.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = { showFilterSheet(scope, sheetState, bottomSheetType) },
                        indication = null,
                    ),
                text = stringResource(id = R.string.e),
                color = paletteColor11,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )

            // The divider is given a 1dp by 16dp size and tinted with favoriteTint through
            // background, so it reads as a vertical separator between the labels.
            HorizontalDivider(
                modifier = Modifier
                    .width(1.dp)
                    .height(16.dp)
                    .background(favoriteTint),
            )

            // Unlike the first label, this one has no fillMaxSize, so its height follows its text
            // plus padding.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 0.dp, vertical = 14.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = { markVisible(flag) },
                        indication = null,
                    ),
                text = stringResource(id = R.string.v),
                color = paletteColor11,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}
