/*
 * Shows the category selection step of a vehicle valuation flow. CategorySelectionScreen collects
 * the view model's UI state, starts the initial load, and shows a spinner or the content.
 * CategorySelectionContent asks the view model to build the list items and renders them in a
 * LazyColumn. The screen owns isBottomBarVisible: the content writes it while laying out the list,
 * and the Scaffold's bottom bar reads it to decide whether to show a post-ad link. Back, close and
 * error callbacks all pass viewModel.fromDeeplink so the caller can pick where to return.
 */
package com.jalvera.feature.otobid.ui.categoryselection

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.linkTextColor
import com.jalvera.common.components.theme.secondaryTextColor
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.TriggerPage
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.feature.otobid.R
import com.jalvera.feature.otobid.ui.bottomsheet.ExitWarning
import com.jalvera.feature.otobid.ui.item.categoryselection.CategorySelectionItem
import com.jalvera.feature.otobid.ui.item.categoryselection.CategorySelectionItemData
import com.jalvera.feature.otobid.ui.item.categoryselection.CategorySelectionPassiveItem
import com.jalvera.feature.otobid.ui.item.categoryselectionpackage.CategorySelectionPackageItem
import com.jalvera.feature.otobid.ui.item.categoryselectionpackage.CategorySelectionPackageItemData
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBar
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBarData
import com.jalvera.feature.otobid.ui.item.vehiclevaluationtop.VehicleValuationTopItem
import com.jalvera.feature.otobid.ui.item.vehiclevaluationtop.VehicleValuationTopItemData
import com.jalvera.feature.otobid.ui.otobidlanding.bottomsheet.OtobidUnauthorizedUserWarning
import com.jalvera.feature.otobid.ui.otobidlanding.error.ErrorType
import com.ixterio.theme.STypography
import java.util.UUID

/**
 * Entry composable for the step. The two navigation lambdas are not called here; they are passed
 * down to buildSelectionItems, so selecting an item decides which one runs. The private helpers
 * resolve their view model with hiltViewModel() in the same composition, so they get this screen's
 * instance when the ViewModelStoreOwner is the same.
 */
@Composable
fun CategorySelectionScreen(
    onBack: (Boolean) -> Unit,
    onClose: (Boolean) -> Unit,
    onNavigateToNextStep: (
        trackId: String?,
        preValuationId: String?,
        sourcePage: TriggerPage,
        vehicleValuationUiModel: VehicleValuationUiModel,
        pageSource: String?,
        preSelectedAddress: PreSelectedAddressUiModel?
    ) -> Unit,
    onNavigateToBasicInfo: (
        trackId: String?,
        preValuationId: String?,
        pageSource: String?,
        preSelectedAddress: PreSelectedAddressUiModel?
    ) -> Unit,
    viewModel: CategorySelectionViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection, so the when below recomposes on each new state only while the
    // lifecycle is at least started.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // Saveable, so the last computed visibility survives recreation. It starts false until the
    // content has computed it.
    val isBottomBarVisible = rememberSaveable { mutableStateOf(false) }

    val legacyAppNavigator = LocalLegacyAppNavigator.current
    val context = LocalContext.current

    // Enabled unconditionally, so the system back press never reaches the default handler while
    // this screen is composed.
    BackHandler(true) {
        onBack(viewModel.fromDeeplink)
    }

    // The Unit key runs the load once per entry into composition. It runs again whenever the
    // screen is composed anew, for example after activity recreation.
    LaunchedEffect(key1 = Unit) {
        viewModel.loadInitialVehicleValuation()
    }

    SahiScreen(viewModel = viewModel) {
        Scaffold(
            topBar = { CategorySelectionTopAppBar(onClose) },
            bottomBar = {
                if (isBottomBarVisible.value) {
                    CategorySelectionBottomAppBar()
                }
            },
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
            ) {
                // Init and Loading both show the spinner. Only Success shows the list, and the
                // content reads that state's data itself from the same flow.
                when (uiState.value) {
                    is CategorySelectionUiState.Init -> SahiLoading()

                    is CategorySelectionUiState.Loading -> SahiLoading()

                    is CategorySelectionUiState.Success -> {
                        CategorySelectionContent(
                            onNavigateToNextStep = onNavigateToNextStep,
                            onNavigateToBasicInfo = onNavigateToBasicInfo,
                            isBottomBarVisible = isBottomBarVisible,
                        )
                    }
                }
            }
        }

        // Drawn over the Scaffold for as long as errorTypeState holds a value. A null value
        // renders nothing extra.
        viewModel.errorTypeState.value?.let { errorType ->
            ValuationCreateError(
                viewModel = viewModel,
                context = context,
                legacyAppNavigator = legacyAppNavigator,
                errorType = errorType,
                onClose = onClose,
            )
        }
    }
}

/**
 * Shows the error bottom sheet. The text comes from the errorType's string resource, the link
 * opens a web page through the legacy navigator with the given context, and the OK button closes
 * the flow with fromDeeplink. The sheet is requested each time this composable is composed.
 */
@Composable
fun ValuationCreateError(
    viewModel: CategorySelectionViewModel,
    context: Context?,
    legacyAppNavigator: LegacyAppNavigatorProvider,
    errorType: ErrorType,
    onClose: (Boolean) -> Unit,
) {
    viewModel.bottomSheetManager.showBottomSheet(
        OtobidUnauthorizedUserWarning(
            textContent = stringResource(id = errorType.errorText),
            linkInTextClicked = {
                legacyAppNavigator.openWebPage(
                    context,
                    "https://www.marketplace.example/otobid#SSS",
                )
            },
            okButtonClicked = { onClose(viewModel.fromDeeplink) },
        ),
    )
}

/**
 * Top bar whose close action does not close directly. It first shows ExitWarning; the confirm
 * branch logs and closes, and the dismiss branch only hides the sheet.
 */
@Composable
private fun CategorySelectionTopAppBar(
    onClose: (Boolean) -> Unit,
    viewModel: CategorySelectionViewModel = hiltViewModel(),
) {
    OtoBidTopBar(
        OtoBidTopBarData(
            stringResource(id = R.string.category_selection_title),
            {
                viewModel.bottomSheetManager.showBottomSheet(
                    ExitWarning(
                        {
                            // The cancel event is recorded before onClose runs. selectedCategoryId
                            // is sent as the preValuationId field.
                            viewModel.sendSellAutoBidEdrLog(
                                action = SellAutoBidAction.CancelClicked,
                                preValuationId = viewModel.selectedCategoryId,
                            )
                            onClose(viewModel.fromDeeplink)
                        },
                        { viewModel.bottomSheetManager.hideBottomSheet() },
                    ),
                )
            },
        ),
    )
}

/**
 * Bottom bar with a single right-aligned sentence whose last part acts as a link to start posting
 * an ad.
 */
@Composable
private fun CategorySelectionBottomAppBar(
    viewModel: CategorySelectionViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val legacyAppNavigator = LocalLegacyAppNavigator.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White),
    ) {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(dividerColor),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Two spans in one string: the prefix uses the secondary text color, and the link text
            // uses the link color with a leading space so the two parts do not run together.
            val text = buildAnnotatedString {
                withStyle(SpanStyle(color = secondaryTextColor)) {
                    append(stringResource(id = R.string.category_selection_post_ad_text))
                }
                withStyle(SpanStyle(color = linkTextColor)) {
                    append(" " + stringResource(id = R.string.category_selection_post_ad_link))
                }
            }
            // The click offset is ignored, so a tap anywhere on the sentence, not only on the link
            // part, logs PostAdClick and opens the post-ad flow. Each tap generates a new random
            // request id.
            ClickableText(
                text = text,
                style = STypography.Surface.body,
                onClick = { _ ->
                    val requestId = UUID.randomUUID().toString()
                    viewModel.sendPostClassifiedFunnelEdrLog(
                        action = SellAutoBidAction.PostAdClick,
                    )
                    legacyAppNavigator.startPostAd(context, "3517", requestId)
                },
            )
        }
    }
}

/**
 * Builds and renders the selectable items for the Success state, and sets the screen's bottom bar
 * visibility from them.
 */
@Composable
private fun CategorySelectionContent(
    onNavigateToNextStep: (
        trackId: String?,
        preValuationId: String?,
        sourcePage: TriggerPage,
        vehicleValuationUiModel: VehicleValuationUiModel,
        pageSource: String?,
        preSelectedAddress: PreSelectedAddressUiModel?
    ) -> Unit,
    onNavigateToBasicInfo: (
        trackId: String?,
        preValuationId: String?,
        pageSource: String?,
        preSelectedAddress: PreSelectedAddressUiModel?
    ) -> Unit,
    isBottomBarVisible: MutableState<Boolean>,
    viewModel: CategorySelectionViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Null whenever the state is not Success. buildSelectionItems receives that nullable value,
    // and its result may itself be null, which the code below treats as an empty list.
    val vehicleValuation: VehicleValuationCreateDomainModel? =
        (uiState.value as? CategorySelectionUiState.Success)?.data
    val items = viewModel.buildSelectionItems(
        vehicleValuation,
        onNavigateToNextStep,
        onNavigateToBasicInfo,
    )

    LazyColumn(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        // The slot is always added but draws nothing when prettyLinks is null. The Spacer that
        // follows still gives 16dp of top space.
        item {
            vehicleValuation?.prettyLinks?.let {
                VehicleValuationTopItem(VehicleValuationTopItemData(it))
            }
        }
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // The bottom bar is shown while any category can not be selected
        isBottomBarVisible.value = (items ?: emptyList()).any {
            it is CategorySelectionItemData && !it.available
        }

        // Available categories get the interactive item and unavailable ones the passive item.
        // Package entries have their own item, and any other data type takes a row with no
        // content.
        items(items ?: emptyList()) { data ->
            when (data) {
                is CategorySelectionItemData -> {
                    if (data.available) {
                        CategorySelectionItem(data)
                    } else {
                        CategorySelectionPassiveItem(data)
                    }
                }

                is CategorySelectionPackageItemData -> CategorySelectionPackageItem(data)

                else -> {}
            }
        }
    }
}
