package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.theme.paletteColor4
import com.jalvera.common.feature.R
import com.jalvera.feature.london.ui.components.sessioncard.keyImageVerticalItem
import com.jalvera.feature.london.ui.filter.filterdialog.filterDecider
import com.jalvera.feature.london.ui.filter.filterdrawer.formatFilterValue

@Composable
fun FilterDrawerContent(model: AuctionListViewModel = hiltViewModel()) {
    val context = LocalContext.current

    // Forces left-to-right layout for the whole drawer, so rows keep their start alignment even
    // when the device locale is right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            DrawerTitleItem(title = "SEÇENEKLER")
            val sortSummaryState = model.sortSummaryState
            val dependentItems = model.dependentItemsStateFlow.collectAsStateWithLifecycle().value

            val loadedIds = model.loadedIdsStateFlow.collectAsStateWithLifecycle().value
            var openDialog = remember { mutableStateOf(false) }
            // Starts as the first sort option, or null when there are none. The value set by a tap
            // survives recomposition through remember.
            var selectedItem = remember { mutableStateOf(sortSummaryState.value?.firstOrNull()) }
            sortSummaryState.value?.forEachIndexed { _, item ->
                // The currently loaded value for this option, if any
                val loadedItem = loadedIds?.firstOrNull { it.name == item.name }
                // Stays null when no loaded value matches this option's name, so the row shows no
                // current value.
                val selectedItemValue = loadedItem?.let { formatFilterValue(it, context) }
                keyImageVerticalItem(title = item.text ?: "",
                    option = selectedItemValue,
                    image = R.drawable.o,
                    fontSize = 16.sp, fontWeight = FontWeight.Bold, textColor = paletteColor11,
                    onClick = remember(item) {
                        {
                            // The item is stored before the dialog opens, so filterDecider always
                            // sees the option that was tapped.
                            selectedItem.value = item
                            openDialog.value = true
                        }
                    })
            }
            // The dialog is shown only while this flag is true. Applying or closing it clears the
            // flag, and that removes the dialog.
            if (openDialog.value) {
                filterDecider(
                    selectedItem = selectedItem.value,
                    loadedList = loadedIds,
                    onApplyFilters = remember(model) {
                        { queryNameAndValue ->
                            model.updateQueryParam(queryNameAndValue)
                            // The dialog closes only after the query change has been handed to the
                            // model.
                            openDialog.value = false
                        }
                    },
                    onCloseClick = remember {
                        { openDialog.value = false }
                    },
                    onSearchEditText = remember(model) { { query -> model.searchByQuery(query) } },
                    dependentsList = dependentItems
                )
            }
        }
    }
}

@Composable
fun SeperatorView(
    title: String,
    disclaimerText: String,
    tag: String,
    onLinkClick: (String) -> Unit,
    model: AuctionListViewModel = hiltViewModel()
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(paletteColor4)
    ) {
        Divider(color = paletteColor17, thickness = 1.dp)
        Text(
            text = title,
            modifier = Modifier.padding(16.dp, 20.dp, 0.dp, 12.dp),
            color = paletteColor15,
            fontSize = 14.sp
        )
        Divider(color = paletteColor17, thickness = 1.dp)
    }
}
