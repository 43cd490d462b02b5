/*
 * Shows the auto-rejected offers as a pull-to-refresh, paged list. AutoRejectOffersScreen collects
 * the view model's state and shows a skeleton list while Loading or OfferAutoDeclinedContent on
 * Success. Its top bar's information button sets a local flag that opens a bottom sheet built from
 * the Success state's autoDeclinedInfoDTO. OfferAutoDeclinedContent collects the same state again
 * for the refresh indicator. It asks the view model for the next page near the list's end and
 * opens offer detail through the legacy navigator when an item is tapped.
 */
package com.jalvera.feature.offer.autoreject

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.skeleton.verticalcarditem.VerticalCardItemListSkeleton
import com.jalvera.common.components.ui.skeleton.verticalcarditem.VerticalCardItemListSkeletonData
import com.jalvera.common.extensions.tagged
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.offer.autoreject.topbar.AutoRejectOfferTopBarUIModel
import com.jalvera.feature.offer.autoreject.topbar.AutoRejectTopBar
import com.jalvera.feature.offer.detail.flow.components.AutoDeclineInfoBottomSheet
import com.jalvera.feature.offer.detail.flow.model.AutoDeclineInfoUI
import com.jalvera.feature.offer.list.flow.components.OfferListItem
import com.ixterio.theme.SColor

@Composable
fun AutoRejectOffersScreen(
    viewModel: AutoRejectOffersViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    // Collection runs only while the lifecycle is at least STARTED; the State is read later
    // through the helper extensions below.
    val uiState = viewModel.state.collectAsStateWithLifecycle()

    // Plain remember, so the flag survives recomposition but not a configuration change.
    val showDeclinedBottomSheet = remember { mutableStateOf(false) }
    // If the flag is set while Loading or the info is null, nothing is shown but the flag stays
    // true, so the sheet appears once a Success with info arrives.
    if (showDeclinedBottomSheet.value) {
        (uiState.toUiState() as? AutoRejectOffersUIState.Success)?.uiState?.autoDeclinedInfoDTO?.let { autoDeclinedInfo ->
            AutoDeclineInfoBottomSheet(
                autoDeclineInfoUI = AutoDeclineInfoUI(
                    title = autoDeclinedInfo.title,
                    content = autoDeclinedInfo.content,
                    userActions = null
                )
            ) {
                // Dismissing the sheet clears the flag so it is not shown again on the next
                // recomposition.
                showDeclinedBottomSheet.value = false
            }
        }
    }

    SahiScreen(viewModel) {
        Scaffold(
            topBar = {
                AutoRejectTopBar(
                    data = AutoRejectOfferTopBarUIModel(
                        onInformationClick = {
                            showDeclinedBottomSheet.value = true
                        }
                    ),
                    onBackClick = onBackClick
                )
            }
        ) {
            when (uiState.unwrapUiState()) {
                AutoRejectOffersUIState.Loading -> {
                    VerticalCardItemListSkeleton(
                        VerticalCardItemListSkeletonData(
                            itemCount = 10,
                            itemHeight = 96.dp
                        ).apply {
                            // Applies the Scaffold's inner padding so the skeleton sits below the
                            // top bar.
                            modifier = Modifier.padding(it)
                        }
                    )
                }

                is AutoRejectOffersUIState.Success -> {
                    // The state is re-read and cast because a smart cast does not carry over from
                    // a function call's result.
                    OfferAutoDeclinedContent(viewModel, (uiState.unwrapUiState() as AutoRejectOffersUIState.Success).uiState, it)
                }
            }
        }
    }
}

/**
 * Both helpers just read the State's current value; unwrapUiState adds nothing beyond toUiState.
 */
private fun State<AutoRejectOffersUIState>.toUiState() = this.value
private fun State<AutoRejectOffersUIState>.unwrapUiState() = this.toUiState()

@Composable
fun OfferAutoDeclinedContent(
    viewModel: AutoRejectOffersViewModel,
    data: AutoRejectOfferListItemUIState,
    padding: PaddingValues
) {
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    val context = LocalContext.current
    val uiState = viewModel.state.collectAsStateWithLifecycle()

    PullToRefreshBox(
        isRefreshing = when (uiState.toUiState()) {
                // The spinner is tied to Loading, and refreshing hands off to viewModel.refresh.
                AutoRejectOffersUIState.Loading -> true
                is AutoRejectOffersUIState.Success -> false
            },
        onRefresh = viewModel::refresh,
        modifier = Modifier.padding(padding)
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .background(SColor.Primitive.background())
                .tagged("auto_reject_offers_list"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Example: with 40 items, lastIndex is 39, so items 35 to 39 pass and a load is
            // requested; with 45 items the modulo check fails and no further page is requested.
            itemsIndexed(data.items) { index, item ->
                // Load the next page when a full page is shown and the end of the list is near
                if (data.items.count() % 20 == 0 &&
                    data.items.count() >= 20 &&
                    index > (data.items.lastIndex - 5)
                ) {
                    // Keyed on lastIndex, so the effect runs again only after the list size
                    // changes; the last offer's id is sent as a string.
                    LaunchedEffect(data.items.lastIndex) {
                        viewModel.loadNextPage(data.items[data.items.lastIndex].offerId.toString())
                    }
                }

                OfferListItem(item = item) {
                    // Opens detail for the tapped offer via the legacy navigator, using the
                    // Android context and the fixed "OTHER" argument.
                    legacyAppNavigator.navigateOfferDetail(context, item.offerId, "OTHER")
                }
            }
        }
    }
}
