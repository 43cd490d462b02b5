/*
 * Emits the sort sheet's parts as sibling composables with no container of its own, so the
 * caller's layout decides how they stack. The sheet shows the selection but never changes it. It
 * only reports the tapped option through onSortSelected, and the caller must write the new choice
 * into selectedSortItem for the mark to move. Both option lists and selection are read from
 * states, so assigning new values recomposes the sheet.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.testTag
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.SortOption

/**
 * Sort sheet of the bid list: a title, one row per sort option with the selected one marked, and a
 * cancel row. Tapping an option hands it to [onSortSelected]; cancel calls [onDismiss].
 */
@Composable
internal fun sortBottomSheet(
    onSortSelected: (SortOption) -> Unit,
    onDismiss: () -> Unit,
    sortList: MutableState<List<SortOption>>,
    selectedSortItem: MutableState<SortOption>,
) {
    Text(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 20.dp)
            .fillMaxWidth()
            .testTag("sort_sheet_title"),
        text = "Sırala",
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
    Divider(color = paletteColor17, thickness = 1.dp)
    // Both the row's click and its radio button call onSortSelected, so a tap anywhere on the row
    // counts. Each tap calls it once, even when the option is already selected. The test tag uses
    // the option's name.
    sortList.value.forEach { sortOption ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSortSelected(sortOption) }
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .testTag("sort_sheet_item_${sortOption.name}"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Selection is decided by comparing names, not objects. Any option sharing the
            // selected item's name shows as selected, and if two options share a name, both are
            // marked.
            RadioButton(
                selected = selectedSortItem.value.name == sortOption.name,
                onClick = { onSortSelected(sortOption) },
            )
            // Falls back to the option's name when it has no text.
            Text(text = sortOption.text ?: sortOption.name, fontSize = 16.sp)
        }
    }
    Divider(color = paletteColor17, thickness = 1.dp)
    // Cancel only calls onDismiss. Closing the sheet is up to the caller.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onDismiss() }
            .padding(vertical = 20.dp)
            .testTag("sort_sheet_cancel"),
        text = "Vazgeç",
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    )
}
