/*
 * Shows a two-tab offer list whose tab labels and initial tab come from the OfferListViewModel's
 * state. Until that state is a Success holding an OfferTabDetailsModel, both counts read 0 and the
 * seller tab is selected. The chosen tab decides which sub-screen is composed. Both sub-screens
 * receive this same view model instance, so they work on the state the tabs are read from.
 */
package com.jalvera.feature.offer.list.flow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.SahiUiState
import com.jalvera.domain.offer.model.OfferTabDetailsModel
import com.jalvera.feature.offer.list.flow.subscreen.buyer.BuyerListScreen
import com.jalvera.feature.offer.list.flow.subscreen.seller.SellersListScreen

/**
 * The offer list: a top bar with the title and back arrow, a seller tab and a buyer tab, each
 * tab showing its unseen count from [OfferListViewModel].
 */
@Composable
internal fun OfferListScreen(
    navigateAutoRejectOffers: () -> Unit,
    onBackClick: () -> Unit,
    viewModel: OfferListViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // This is null for any state other than Success, and for a Success whose data is of another
    // type.
    val tabDetails = (uiState as? SahiUiState.Success<*>)?.data as? OfferTabDetailsModel
    // Keyed on whether details exist, so the start tab is picked again when data first arrives:
    // tabSelection "BUYER" gives 1, and any other value or null gives 0. Later taps last until the
    // key flips again.
    var selectedTab by remember(tabDetails != null) { mutableIntStateOf(if (tabDetails?.tabSelection == "BUYER") 1 else 0) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletons.OfferListScreenKt.textLambda,
                navigationIcon = {
                    IconButton(onClick = onBackClick, content = ComposableSingletons.OfferListScreenKt.arrowBackLambda)
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            TabRow(selectedTabIndex = selectedTab) {
                // Without details the label reads "SELLER (0)"; the same fallback applies to the
                // buyer tab.
                Tab(selected = selectedTab == 0, onClick = { selectedTab = 0 }, text = {
                    Text("SELLER (${tabDetails?.sellerUnseenCount ?: 0})")
                })
                Tab(selected = selectedTab == 1, onClick = { selectedTab = 1 }, text = {
                    Text("BUYER (${tabDetails?.buyerUnseenCount ?: 0})")
                })
            }
            // Only the selected sub-screen is composed: index 0 is the seller list and 1 the buyer
            // list.
            if (selectedTab == 0) {
                SellersListScreen(offerListViewModel = viewModel, navigateAutoRejectOffers = navigateAutoRejectOffers)
            } else {
                BuyerListScreen(offerListViewModel = viewModel)
            }
        }
    }
}
