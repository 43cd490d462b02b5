/*
 * Shows a full-width, scrollable list of breadcrumb categories under a title and reports which one
 * the user taps. The composable owns the scroll state and builds the list through a private
 * LazyListScope extension, which adds the title header and then one text row per item. Taps are
 * not handled here; each row passes its BreadcrumbItem to the caller's onCategoryItemClick.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.categoryselection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.categorybreadcrumb.BreadcrumbItem
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.extensions.addTestTag
import com.ixterio.theme.STypography
import com.ixterio.theme.TextSize

@Composable
fun CategorySelectionBottomSheetContent(
    list: List<BreadcrumbItem>?,
    onCategoryItemClick: (BreadcrumbItem) -> Unit,
) {
    // Remembered so the scroll position survives recomposition instead of resetting to the top.
    val state = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .addTestTag(testTag = "classified_detail_category_breadcrumb_bottom_sheet"),
        state = state,
    ) {
        // Both the title and the rows come from this one call, so it adds every entry the list
        // shows.
        addBreadcrumbItems(
            list = list,
            onCategoryItemClick = onCategoryItemClick,
        )
    }
}

private fun LazyListScope.addBreadcrumbItems(
    list: List<BreadcrumbItem>?,
    onCategoryItemClick: (BreadcrumbItem) -> Unit,
) {
    // A sticky header stays pinned at the top while the rows scroll beneath it.
    stickyHeader {
        Text(
            text = stringResource(id = R.string.category_selection_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .background(Color.Transparent)
                .addTestTag(testTag = "classified_detail_category_breadcrumb_bottom_sheet_title"),
            color = paletteColor11,
            style = STypography.Surface
                .titleStyle()
                .copy(fontSize = TextSize.textSp16),
        )
    }
    // A null list becomes empty, leaving only the title. Keys come from item.id and must be
    // unique. Each row applies padding before clickable, so the 16dp margin does not respond to
    // taps.
    items(
        items = list.orEmpty(),
        key = { item ->
            item.id
        },
    ) { item ->
        Text(
            text = item.label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .background(Color.Transparent)
                .clickable { onCategoryItemClick.invoke(item) }
                .addTestTag(testTag = "classified_detail_category_breadcrumb_bottom_sheet_item"),
            color = paletteColor11,
            style = STypography.Surface
                .itemStyle()
                .copy(fontSize = TextSize.textSp16),
        )
    }
}
