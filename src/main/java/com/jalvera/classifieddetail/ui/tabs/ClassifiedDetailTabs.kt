/*
 * Draws the tab strip of a classified detail screen and the body of whichever tab is selected.
 * ClassifiedDetailTabs and TabContents share one MutableState<Int>: the strip writes the tapped
 * index into it, and TabContents reads it to choose between the information list, the description
 * web view and the map. MapScreen wraps the map and, on entering composition, logs an analytics
 * event and calls a scroll callback. The content at index 1 depends on whether description web
 * data exists, so tab positions shift with the available data.
 */
package com.jalvera.classifieddetail.ui.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.jalvera.classifieddetail.data.remote.model.edr.GenericEdrRequest
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel
import com.jalvera.classifieddetail.ui.bottomsheet.ClassifiedDetailBottomSheetType
import com.jalvera.classifieddetail.ui.tabs.descriptionweb.DescriptionWebView
import com.jalvera.classifieddetail.ui.tabs.informationlist.ClassifiedInformationList
import com.jalvera.classifieddetail.ui.tabs.maps.ClassifiedDetailMapsData
import com.jalvera.classifieddetail.ui.tabs.maps.ClassifiedDetailMaps
import com.jalvera.classifieddetail.ui.theme.iconTintColor
import com.jalvera.classifieddetail.util.analytics.Action
import com.jalvera.classifieddetail.util.analytics.Category
import com.jalvera.common.components.theme.paletteColor16
import com.jalvera.common.components.ui.tabsview.TabsViewData
import com.jalvera.common.components.ui.tabsview.TabsView
import com.jalvera.common.extensions.setTestTag
import com.ixterio.theme.SColor

/**
 * Hosts the selectable tab strip; the caller owns currentTabIndex and must pass the same state
 * object to TabContents so a tap here switches the content there.
 */
@Composable
fun ClassifiedDetailTabs(
    modifier: Modifier,
    tabs: ClassifiedDetailTabsData,
    currentTabIndex: MutableState<Int>,
) {
    // The 3dp top padding and white background sit outside the strip, so the divider drawn at the
    // bottom of this Box lines up under the tabs.
    Box(
        modifier
            .padding(
                top = 3.dp,
            ).background(
                color = SColor.Global.white,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Rebuilt on every recomposition; initialTabIndex is seeded from the shared state, so a
        // rebuilt strip starts on the tab already selected rather than on index 0.
        val tabsViewData =
            TabsViewData(
                tabTextList = tabs.tabLabels,
                initialTabIndex = currentTabIndex.value,
                tabTestTagList = tabs.tabTags,
            )
        // The modifier is assigned on the data object after construction rather than passed to
        // TabsView: 10dp horizontal inset, full width, fixed 36dp height.
        tabsViewData.modifier =
            Modifier
                .padding(
                    horizontal = 10.dp,
                ).fillMaxWidth()
                .height(36.dp)
                .background(
                    color = SColor.Global.Helper.helper,
                )
        TabsView(
            tabsViewData,
            selectedBackgroundColor = paletteColor16,
            unselectedBackgroundColor = Color.Transparent,
            unselectedTextColor = paletteColor16,
            selectedTextColor = iconTintColor,
        ) {
            // Writing the tapped index into the shared state is what makes TabContents recompose
            // and show the new tab.
            currentTabIndex.value = it
        }
        // Uses the same color as the selected tab background, so the selected tab appears joined
        // to the 3dp line beneath the strip.
        HorizontalDivider(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
            thickness = 3.dp,
            color = paletteColor16,
        )
    }
}

/**
 * The map is rendered on every composition, while the analytics event and scroll live in the
 * LaunchedEffect below.
 */
@Composable
fun MapScreen(
    viewModel: ClassifiedDetailViewModel,
    mapsData: ClassifiedDetailMapsData,
    modifier: Modifier = Modifier,
    scrollToBottom: () -> Unit,
) {
    ClassifiedDetailMaps(
        data = mapsData,
        modifier = modifier,
    )
    // This runs once each time MapScreen enters composition, so each tab view logs one
    // maps-location event, and the scroll callback is invoked once, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.edrLogger.sendGaEvent(
            eventCategory = Category.CLASSIFIED_DETAIL.label,
            eventAction = Action.MAPS_LOCATION.label,
        )
        scrollToBottom.invoke()
    }
}

@Composable
fun TabContents(
    currentTabIndex: MutableState<Int>,
    viewModel: ClassifiedDetailViewModel,
    tabsData: ClassifiedDetailTabsData,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    scrollToBottom: () -> Unit,
    scrollToBottomForDescription: () -> Unit,
    genericEdrRequest: GenericEdrRequest,
    clickItem: () -> Unit,
    onSeeAllQuestionsClick: (classifiedId: String, ownerId: String) -> Unit,
    navigateToQuestionList: (classifiedId: String, ownerId: String, questionId: String) -> Unit,
    showBottomSheet: (ClassifiedDetailBottomSheetType) -> Unit,
    listState: LazyListState,
    showPostOfferBottomSheetContent: () -> Unit,
) {
    // Any index other than 0, 1 or 2 renders no content.
    when (currentTabIndex.value) {
        0 -> {
            // If information is null, tab 0 renders nothing and, unlike tabs 1 and 2, resetUiState
            // is not called.
            tabsData.information?.let { informationListUiState ->
                viewModel.resetUiState()
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .setTestTag("classified_detail_screen_tab_content_information"),
                ) {
                    ClassifiedInformationList(
                        data = informationListUiState,
                        viewModel = viewModel,
                        genericEdrRequest = genericEdrRequest,
                        clickItem = clickItem,
                        onSeeAllQuestionsClick = { classifiedId, ownerId -> onSeeAllQuestionsClick(classifiedId.toString(), ownerId) },
                        navigateToQuestionList = { classifiedId, ownerId, questionId ->
                            navigateToQuestionList(classifiedId.toString(), ownerId, questionId)
                        },
                        showBottomSheet = showBottomSheet::invoke,
                        listState = listState,
                        showPostOfferBottomSheetContent = showPostOfferBottomSheetContent,
                    )
                }
            }
        }

        1 -> {
            // Called directly in the composition body, so it runs on each recomposition of this
            // branch, not once per tab switch.
            viewModel.resetUiState()
            // The elvis falls to the map only when webData is null; for example, with no web
            // description, index 1 shows the map instead of the description.
            tabsData.webData?.let {
                DescriptionWebView(
                    data = it,
                    modifier = modifier,
                    scrollToBottom = scrollToBottomForDescription,
                )
            } ?: MapScreen(
                viewModel = viewModel,
                mapsData = tabsData.mapsData,
                modifier = contentModifier,
                scrollToBottom = scrollToBottom,
            )
        }

        // Index 2 always shows the map, whether or not webData is present.
        2 -> {
            viewModel.resetUiState()
            MapScreen(
                viewModel = viewModel,
                mapsData = tabsData.mapsData,
                modifier = contentModifier,
                scrollToBottom = scrollToBottom,
            )
        }
    }
}
