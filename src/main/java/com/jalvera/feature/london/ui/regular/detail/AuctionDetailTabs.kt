package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The detail's tab row: one tab per tab of the loaded auction, titled as the server names it.
 * Nothing is drawn until the auction has tabs.
 */
@Composable
fun TabHeader(
    selectedTabIndex: MutableState<Int>,
    model: AuctionDetailViewModel = hiltViewModel()
) {
    val tabs = model.auctionDetailState.collectAsStateWithLifecycle().value?.tabs.orEmpty()
    if (tabs.isEmpty()) return
    TabRow(selectedTabIndex = selectedTabIndex.value.coerceIn(0, tabs.lastIndex)) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = selectedTabIndex.value == index,
                onClick = { selectedTabIndex.value = index },
                text = { Text(tab.title.orEmpty()) }
            )
        }
    }
}

/** The content of the selected tab, in the server's order: car details, expertise, technical details. */
@Composable
fun TabContent(selectedTabIndex: MutableState<Int>, onOpenTechnicalDetails: () -> Unit) {
    when (selectedTabIndex.value) {
        0 -> CarDetailsTab()
        1 -> ExpertiseTab()
        2 -> TechnicalDetailsTab(onMtvInfoClicked = onOpenTechnicalDetails)
    }
}
