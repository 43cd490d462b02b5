package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.topAppBarBackground
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.london.R
import com.jalvera.london.ui.imageviewer.navigation.ImageViewerArg
import com.ixterio.theme.SColor

/**
 * Top bar for the detail screen, reading the same view model as the content so title and plate
 * follow its state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun _TopAppBar(
    appBridge: AppBridgeProvider,
    drawerState: DrawerState,
    viewModel: BuyNowDetailViewModel = hiltViewModel()
) {
    val viewState = viewModel.detailUiStateFlow.collectAsStateWithLifecycle().value
    // Any state other than Success leaves data null, so the title falls back to an empty argument
    // and no plate is shown while loading or on error.
    val successData = viewState as? Success
    val data = successData?.data
    // Ending status may be null before the first emission; that hides the plate like a status
    // without public data.
    val buyNowEndingStatus by viewModel.endingStatusFlow.collectAsStateWithLifecycle()

    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = when {
                // A null login flag is treated the same as logged out and gets the default bar
                // background.
                appBridge.isLoggedIn == true -> SColor.Global.appBarBackground
                else -> topAppBarBackground
            }
        ),
        title = {
            val title = stringResource(R.string.buy_now_detail_title, data?.title ?: "")
            // The plate is shown only while the ending status allows public data
            val subTitle = if (buyNowEndingStatus?.showPublicData == true) data?.licensePlate else null
            keyImageVerticalItemWithSubTitle(title, subTitle)
        },
        navigationIcon = {
            TopAppBarNavigationIcon(
                TopAppBarNavigationIconData(drawerState = drawerState)
            )
        },
        actions = {
            BuyNowDetailMoreInfoTopBarIcon()
        }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BuyNowDetailContent(
    onNavigateImageViewer: (ImageViewerArg?) -> Unit,
    viewModel: BuyNowDetailViewModel = hiltViewModel()
) {
    val lazyListState = rememberLazyListState()
    // The state is remembered per composition and handed to the view model on every recomposition,
    // so the view model always holds the list state currently driving this column.
    viewModel.lazyListState = lazyListState
    LazyColumn(
        state = viewModel.lazyListState!!,
        modifier = Modifier.fillMaxSize()
    ) {
        // The header stays pinned while the sections below scroll under it; items keep this fixed
        // order.
        stickyHeader {
            BuyNowDetailHeaderItem(viewModel = viewModel)
        }
        item {
            BuyNowDetailBiddingRow()
        }
        item {
            BuyNowImageItem(onNavigateImageViewer)
        }
        item {
            BuyNowDetailTitleSection()
        }
        item {
            BuyNowDetailSpecSection()
        }
        item {
            BuyNowDetailEquipmentSection()
        }
    }
}
