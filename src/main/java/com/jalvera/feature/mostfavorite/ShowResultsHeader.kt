/*
 * Shows the most-favorite title above a smaller line with the item count, both white and
 * start-aligned, with the count read from the current UI state.
 */
package com.jalvera.feature.mostfavorite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.ixterio.theme.SColor

@Composable
fun showResultsHeader(
    uiState: State<MostFavoriteUIState>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.most_favorite_title),
            color = SColor.Global.white,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start
        )


        // When the state is not Success, the count falls back to pageLimit, so a loading or error
        // state still shows a number; the value fills the item string's format argument.
        val itemCountText = (uiState.value as? MostFavoriteUIState.Success)?.totalCount ?: pageLimit
        Text(
            text = stringResource(id = R.string.item, itemCountText),
            color = SColor.Global.white,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )

    }
}
