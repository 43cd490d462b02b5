package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.testTag
import com.jalvera.domain.london.model.response.filter.SortOptionDomainModel
import com.ixterio.theme.SColor

// Bottom sort sheet: its title, the list of sort options between dividers and a cancel button.
@Composable
fun BidListSortSheetContent(
    onSortItemClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    selectedSortItem: MutableState<SortOptionDomainModel?>,
    model: AuctionListViewModel = hiltViewModel(),
) {
    // Reading the state's value during composition makes the sheet recompose whenever the sort
    // options change.
    val sortOptionsState = model.getSortOptionsState()
    val sortingList = sortOptionsState.value
    Text(
        modifier =
        Modifier
            .padding(horizontal = 24.dp, vertical = 20.dp)
            .fillMaxWidth()
            .testTag("sort_sheet_title"),
        text = "Sırala",
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
    // This divider and the one after the list carry the same test tag, so a test lookup by that
    // tag finds two nodes.
    Divider(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .testTag("sort_sheet_divider"),
        color = paletteColor17,
    )

    // A null or empty list renders no items, so the two dividers sit directly against each other.
    // isLast is true only for the final option, for example index 2 of 3 options, and is worked
    // out from the same state value.
    sortingList?.forEachIndexed { index, item ->
        SortSheetItem(
            onSortItemClicked = onSortItemClicked,
            isLast = index == (sortOptionsState.value ?: emptyList()).size - 1,
            selectedSortItem = selectedSortItem,
            model = item,
        )
    }

    Divider(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .testTag("sort_sheet_divider"),
        color = paletteColor17,
    )

    // The padding is applied before clickable, so the outer 8dp margin does not react to taps.
    // Only the bordered area calls onCancelClicked.
    Surface(
        modifier =
        Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onCancelClicked() }
            .testTag("sort_sheet_cancel_button"),
        shape = RoundedCornerShape(2.dp),
        color = SColor.Global.white,
        border =
        BorderStroke(
            width = 1.dp,
            color = SColor.Primitive.border,
        ),
    ) {
    }
}
