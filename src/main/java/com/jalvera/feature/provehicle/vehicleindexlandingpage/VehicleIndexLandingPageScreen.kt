/*
 * Renders the vehicle index landing page from two view model flows: a request state that picks the
 * body to show, and a UI state that supplies the response data. When the request is neither
 * loading, error nor failure, the body shows a banner, the optional title and text from the
 * response meta, and a lazy list built from the response's available items. Tapping a list item is
 * routed by its raw name to one of three navigation callbacks after an analytics event is sent.
 * Every outgoing navigation callback receives the view model's navigationArg trackId, which is
 * null when navigationArg is null.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.History
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.SahiScreen
import com.jalvera.data.provehicle.remote.response.AvailableItems
import com.jalvera.data.provehicle.remote.response.VehicleIndexLandingPageResponse
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.vehicleindexlandingpage.item.VehicleIndexLandingPageCategoryItem
import com.jalvera.feature.provehicle.vehicleindexlandingpage.item.VehicleIndexLandingPageCategoryItemData
import com.ixterio.theme.SColor

/**
 * Hosts the page inside SahiScreen and turns the view model's request state into loading, retry,
 * empty or content bodies, wrapping each callback so it receives the current trackId.
 */
@Composable
public fun VehicleIndexLandingPageScreen(
    viewModel: VehicleIndexLandingPageViewModel = hiltViewModel(),
    onNavigateHistory: (trackId: String?) -> Unit,
    onCategorySelection: (trackId: String?) -> Unit,
    onChooseMyClassified: (trackId: String?) -> Unit,
    onSearchWithClassifiedNo: (trackId: String?) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current

    SahiScreen(viewModel) {
        // Collected inside the SahiScreen content lambda, so the UI state is read with lifecycle
        // awareness only while this content is composed.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        Scaffold(
            modifier = Modifier.background(color = SColor.Global.Helper.helper),
            topBar = {
                _TopAppBar(
                    onBack = onBack,
                    viewModel = viewModel,
                    onNavigateHistory = { onNavigateHistory(viewModel.navigationArg?.trackId) }
                )
            },
            content = {
                val request by viewModel.vehicleIndexLandingPageRequest.collectAsStateWithLifecycle()

                when {
                    // Branch order matters: loading is checked first, so a loading request never
                    // shows the retry page or stale content.
                    request.isLoading() -> FullScreenAnimation()
                    // The retry page calls getVehicleIndexLandingPage directly, which is expected
                    // to move the request back through loading.
                    request.isError() -> TryAgainPage(onTryAgain = viewModel::getVehicleIndexLandingPage)
                    // A failure result deliberately renders nothing in the content slot, unlike
                    // the error case, which offers a retry.
                    request.isFailure() -> Unit
                    else -> Column(modifier = Modifier.padding(it)) {
                        // The response is null unless uiState is Success, in which case only the
                        // banner appears and the category list is empty.
                        VehicleIndexLandingPageContent(
                            context = context,
                            response = (uiState as? VehicleIndexLandingPageUiState.Success)?.data,
                            onCategorySelection = { onCategorySelection(viewModel.navigationArg?.trackId) },
                            onChooseMyClassified = { onChooseMyClassified(viewModel.navigationArg?.trackId) },
                            onSearchWithClassifiedNo = { onSearchWithClassifiedNo(viewModel.navigationArg?.trackId) },
                            model = viewModel
                        )
                    }
                }
            }
        )
    }
}

/**
 * Top bar with a back button and a history action; both icons are decorative and carry no content
 * description.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun _TopAppBar(
    onBack: () -> Unit,
    viewModel: VehicleIndexLandingPageViewModel,
    onNavigateHistory: () -> Unit,
) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.text_market_value_query)
            )
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.Rounded.ArrowBack,
                    contentDescription = null
                )
            }
        },
        actions = {
            IconButton(
                onClick = {
                    onNavigateHistory()
                    viewModel.trackEvent(
                        label = "IndexHistoryClick",
                        value = "DemandAndPriceIndex"
                    )
                }
            ) {
                Icon(
                    imageVector = Icons.Rounded.History,
                    contentDescription = null,
                    tint = SColor.Text.Black.normal
                )
            }
        }
    )
}

/**
 * Lays out the banner and optional meta texts in a padded column, then places the category list
 * below it as a sibling in the caller's column.
 */
@Composable
private fun VehicleIndexLandingPageContent(
    model: VehicleIndexLandingPageViewModel = hiltViewModel(),
    context: Context,
    response: VehicleIndexLandingPageResponse?,
    onCategorySelection: () -> Unit,
    onChooseMyClassified: () -> Unit,
    onSearchWithClassifiedNo: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(R.drawable.vehicle_index_landing_page_banner),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // Title and text are each shown only when present; a null response, meta or field simply
        // omits that line.
        response?.meta?.title?.let { title ->
            Text(
                text = title,
                modifier = Modifier.padding(top = 16.dp),
                style = TextStyle(
                    color = SColor.Global.normal,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
            )
        }

        response?.meta?.text?.let { text ->
            Text(
                text = text,
                modifier = Modifier.padding(top = 8.dp),
                style = TextStyle(
                    color = SColor.Alpha.Black.opacity80,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            )
        }
    }

    CategoryItem(
        response = response,
        onCategorySelection = onCategorySelection,
        onSearchWithClassifiedNo = onSearchWithClassifiedNo,
        onChooseMyClassified = onChooseMyClassified,
        viewModel = model
    )
}

/**
 * Wraps the category items in a LazyColumn, handing its LazyListScope to buildCategoryItems so the
 * items are registered in that scope.
 */
@Composable
fun CategoryItem(
    response: VehicleIndexLandingPageResponse?,
    onCategorySelection: () -> Unit,
    onSearchWithClassifiedNo: () -> Unit,
    onChooseMyClassified: () -> Unit,
    viewModel: VehicleIndexLandingPageViewModel,
) {
    LazyColumn { buildCategoryItems(response, viewModel, onCategorySelection, onChooseMyClassified, onSearchWithClassifiedNo, this) }
}

private fun buildCategoryItems(response: VehicleIndexLandingPageResponse?, model: VehicleIndexLandingPageViewModel, onCategorySelection: () -> Unit, onChooseMyClassified: () -> Unit, onSearchWithClassifiedNo: () -> Unit, lazyColumn: LazyListScope) {
    // A null response or null data yields an empty list, so the LazyColumn emits no rows rather
    // than failing.
    val listOfMenu = response?.data?.availableItems ?: emptyList()
    // Each entry keeps its raw name as the id that onCategorySelected matches later, while the
    // shown label comes from AvailableItems.valueOf(item.name).itemName; every item is marked
    // available.
    listOfMenu.map { item ->
        VehicleIndexLandingPageCategoryItemData(
            id = item.name,
            name = AvailableItems.valueOf(item.name).itemName,
            onItemClicked = { itemId -> onCategorySelected(model, onCategorySelection, onChooseMyClassified, onSearchWithClassifiedNo, itemId) },
            available = true
        )
    }.also {
        // Items are added without keys, so rows are identified by position in the list.
        lazyColumn.items(it) { item ->
            VehicleIndexLandingPageCategoryItem(data = item)
        }
    }
}

/**
 * Maps a tapped item id to its analytics label and callback; any id other than the three listed,
 * including null, does nothing.
 */
private fun onCategorySelected(model: VehicleIndexLandingPageViewModel, onCategorySelection: () -> Unit, onChooseMyClassified: () -> Unit, onSearchWithClassifiedNo: () -> Unit, itemId: String?) {
    when (itemId) {
        "BY_CATEGORY" -> {
            // For example, an id of "BY_CATEGORY" sends ChooseByCategoryStepClick with value
            // DemandAndPriceIndex, then calls onCategorySelection; here the event is sent before
            // navigating.
            model.trackEvent(label = "ChooseByCategoryStepClick", value = "DemandAndPriceIndex")
            onCategorySelection()
        }
        "BY_CLASSIFIED_NO" -> {
            // An id of "BY_CLASSIFIED_NO" is logged as ChooseByClassifiedNumberClick before
            // onSearchWithClassifiedNo runs.
            model.trackEvent(label = "ChooseByClassifiedNumberClick", value = "DemandAndPriceIndex")
            onSearchWithClassifiedNo()
        }
        "FROM_MY_CLASSIFIEDS" -> {
            // An id of "FROM_MY_CLASSIFIEDS" is logged as ChooseFromMyClassifiedsClick before
            // onChooseMyClassified runs.
            model.trackEvent(label = "ChooseFromMyClassifiedsClick", value = "DemandAndPriceIndex")
            onChooseMyClassified()
        }
    }
}
