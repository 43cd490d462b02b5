/*
 * Shows a list of items as checkbox tiles inside a bottom sheet, with a search bar above the list
 * once it is long enough, and keeps the picks in state the caller supplies. Selection builds the
 * sheet and a search text holder. SelectionContentView lays out the search bar and the list.
 * SelectionSearch writes typed text into the holder, and buildFilteredItems reads it to filter the
 * tiles. An empty selectedItems together with allSelected set to true stands for every item being
 * chosen, and both the toggle and clear handlers restore that pairing.
 */
package com.jalvera.feature.corporaterating.components.selection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.component.checkbox.SCheckBoxData
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.label.SLabelData
import com.ixterio.component.searchbar.SSearchBar
import com.ixterio.component.searchbar.SSearchBarData
import com.ixterio.component.searchbar.SSearchBarStyle
import com.ixterio.component.tile.checkbox.SCheckBoxTile
import com.ixterio.component.tile.checkbox.SCheckBoxTileData
import com.ixterio.theme.SColor
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Selection(
    items: List<Any>,
    selectedItems: SnapshotStateList<Any>,
    allSelected: MutableState<Boolean>,
    modalBottomSheetState: SheetState,
    searchHint: String?,
    searchVisibleItemCount: Int,
    minSearchLength: Int
) {
    val coroutineScope = rememberCoroutineScope()
    // Stays null until the user first types. The search bar writes it and the list filter reads
    // it.
    val searchText = remember { mutableStateOf<String?>(null) }

    // Dismissing only hides the sheet. The selection is already written into
    // the shared state as each box is toggled.
    SBottomSheet(
        data = SBottomSheetData(
            state = modalBottomSheetState,
            onDismiss = {
                coroutineScope.launch {
                    // hide is a suspend function, so it runs in a coroutine tied to this
                    // composition.
                    modalBottomSheetState.hide()
                }
            },
            trailing = {
                Box(modifier = Modifier.height(32.dp).width(75.dp)) {
                    // The clear action is only offered while something is selected
                    if (selectedItems.isNotEmpty()) {
                        // Clearing falls back to the 'all' state.
                        TextButton(onClick = { selectedItems.clear(); allSelected.value = true }) {
                            Text(text = "Temizle")
                        }
                    }
                }
            },
            content = {
                SelectionContentView(
                    contentSheet = this,
                    items = items,
                    searchHint = searchHint,
                    searchText = searchText,
                    selectedItems = selectedItems,
                    allSelected = allSelected,
                    searchVisibleItemCount = searchVisibleItemCount,
                    minSearchLength = minSearchLength
                )
            }
        )
    )
}

@Composable
private fun SelectionContentView(
    contentSheet: ColumnScope,
    items: List<Any>,
    searchHint: String?,
    searchText: MutableState<String?>,
    selectedItems: SnapshotStateList<Any>,
    allSelected: MutableState<Boolean>,
    searchVisibleItemCount: Int,
    minSearchLength: Int
) {
    // The ColumnScope receiver is needed so Modifier.weight can be used below.
    with(contentSheet) {
        // The search bar appears only when the count is strictly greater than the threshold. With
        // 10 items and a threshold of 5 it shows, but with exactly 5 it does not.
        if (items.count() > searchVisibleItemCount) {
            SelectionSearch(
                onValueChanged = {
                    searchText.value = it
                },
                searchHint = searchHint
            )
            // Separates the search bar from the list and is drawn only alongside it.
            SelectionDivider()
        }
        LazyColumn(
            modifier = if (items.count() > searchVisibleItemCount) {
                // With the search bar present, the list takes the remaining height of the column.
                // Otherwise it sizes to its rows.
                Modifier.weight(1f)
            } else {
                Modifier.wrapContentHeight()
            },
        ) {
            buildFilteredItems(
                items = items,
                selectedItems = selectedItems,
                allSelected = allSelected,
                searchText = searchText,
                minSearchLength = minSearchLength
            )
        }
    }
}

private fun LazyListScope.buildFilteredItems(
    items: List<Any>,
    searchText: MutableState<String?>,
    minSearchLength: Int,
    selectedItems: SnapshotStateList<Any>,
    allSelected: MutableState<Boolean>
) {
    // A query that is null, blank after trimming, or shorter than minSearchLength becomes null and
    // lets every item through. With a minimum of 3, typing "It" still lists all items. The query
    // is rebuilt from searchText for each item.
    val filteredItems = items.filter { item ->
        val trimmedQuery = searchText.value?.trim().takeIf { it.isNullOrEmpty().not() }?.takeIf { it.length >= minSearchLength }
        if (trimmedQuery.isNullOrEmpty()) return@filter true
        val itemText = item.toString().trim()
        // Multi-word items match when the query has no more words than the item and each query
        // word is a case-insensitive prefix of some item word. Several query words may match the
        // same item word. The query "ite 1" matches both "Item 1" and "Item 10".
        if (itemText.contains(" ")) {
            val words = trimmedQuery.split(" ")
            val itemWords = itemText.split(" ")
            words.size <= itemWords.size && words.all { word -> itemWords.any { itemWord -> itemWord.startsWith(word, ignoreCase = true) } }
        } else {
            // A single-word item must start with the whole query, so a query containing a space
            // never matches it.
            itemText.startsWith(trimmedQuery, ignoreCase = true)
        }
    }
    filteredItems.forEach { item ->
        item {
            // Membership uses equals, so equal items in the list share one checked state.
            val isSelected = selectedItems.contains(item)

            SCheckBoxTile(
                data = SCheckBoxTileData(
                    checkBox = SCheckBoxData(
                        checked = isSelected,
                        onCheckedChange = { isChecked ->
                            if (isChecked) {
                                // Picking any item leaves the all state before the item is added.
                                allSelected.value = false
                                selectedItems.add(item)
                            } else {
                                selectedItems.remove(item)
                            }

                            if (selectedItems.isEmpty()) {
                                // Unchecking the last pick returns to the all state.
                                allSelected.value = true
                            }

                            //Her seçim tekrar 'Tümü' seçeneğine dönüyor
                            val allMatch = items.all { selectedItems.contains(it) }
                            if (allMatch) {
                                // The check runs against the full items list, not the filtered
                                // one. In the preview, checking the tenth of ten items clears the
                                // list and sets allSelected, so every tile shows unchecked again.
                                allSelected.value = true
                                selectedItems.clear()
                            }
                        },
                        label = SLabelData(text = item.toString())
                    )
                )
            )
        }
    }

}

@Composable
private fun SelectionDivider() {
    SDivider(
        data = SHorizontalDividerData(
            color = SColor.Jalvera.Light.Surface.surfaceColor
        )
    )
}

@Composable
private fun SelectionSearch(
    onValueChanged: (String) -> Unit,
    searchHint: String? = null
) {
    // Holds the full TextFieldValue so cursor and selection survive recomposition. Only the text
    // is passed up.
    val searchText = remember { mutableStateOf(TextFieldValue()) }
    Box(modifier = Modifier.padding(16.dp)) {
        SSearchBar(
            data = SSearchBarData(
                textFieldValue = searchText.value,
                onValueChanged = { newValue ->
                    searchText.value = newValue
                    onValueChanged(searchText.value.text)
                },
                hint = searchHint,
                style = SSearchBarStyle.SECONDARY
            )
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun PreviewSelection() {
    // skipPartiallyExpanded makes the sheet open straight to full height.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    LaunchedEffect(Unit) {
        // Opens the sheet once on first composition so the preview shows its content.
        modalBottomSheetState.show()
    }
    Selection(
        items = List(10) { "Item ${it + 1}" },
        selectedItems = remember { mutableStateListOf() },
        allSelected = remember { mutableStateOf(true) },
        modalBottomSheetState = modalBottomSheetState,
        searchHint = null,
        searchVisibleItemCount = 5,
        minSearchLength = 3
    )
}
