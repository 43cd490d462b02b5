/*
 * Receives its dependencies as untyped states and function types and casts them back to their real
 * shapes when composed. contentState supplies the loaded classified, and secondaryContentState
 * decides the spinner. listState is shared by the list, the keyboard effect and the tab callbacks,
 * so every scroll request moves the same list.
 */
package com.jalvera.classifieddetail.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.jalvera.classifieddetail.ui.tabs.TabContents
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.feature.offer.components.offertextfield.Keyboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content slot of ClassifiedDetailScaffoldContent: the header rows, the warning, the sticky tabs
 * and the selected tab's content of a loaded classified, with a progress indicator while loading.
 * System back reports the classified and its favorite state as the top bar's back does.
 */
class ClassifiedDetailContent(
    private val nestedScrollConnection: ClassifiedDetailNestedScrollConnection,
    private val bottomSheetState: ModalBottomSheetState,
    private val model: ClassifiedDetailViewModel,
    private val scope: CoroutineScope,
    private val function: Function2<*, *, *>,
    private val contentState: State<*>,
    private val contentAction: Function3<*, *, *, *>,
    private val secondaryContentAction: Function1<*, *>,
    private val legacyAppBridgeProvider: LegacyAppBridgeProvider,
    private val state: MutableState<*>,
    private val listState: LazyListState,
    private val contentMutableState: MutableState<*>,
    private val secondaryContentMutableState: MutableState<*>,
    private val appConfigProvider: AppConfigProvider,
    private val secondaryContentState: State<*>,
) {
    /**
     * The casts below are unchecked: a function of another shape passes here and fails only when
     * it is called.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val onBackClick = function as (Long, Boolean) -> Unit
        val navigateToQuestionList = contentAction as (String, String, String) -> Unit
        val onSeeAllQuestionsClick = secondaryContentAction as (String) -> Unit
        BackHandler {
            // Nothing is reported while classifiedId is null; any value in state other than true
            // is reported as not favorite.
            model.classifiedId?.let { onBackClick(it, state.value == true) }
        }
        // An opened keyboard belongs to the question box at the end of the list, so the list
        // follows it to the bottom.
        LaunchedEffect(secondaryContentMutableState.value) {
            // Keyed on the keyboard value, so the effect restarts on each change; a Closed value
            // scrolls nothing.
            if (secondaryContentMutableState.value == Keyboard.Opened) listState.animateListToItem()
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            (contentState.value as? Success)?.let { success ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(nestedScrollConnection),
                    state = listState
                ) {
                    item {
                        // The header receives contentMutableState cast to a Boolean state,
                        // together with the sheet state and scope it needs to open sheets itself.
                        ClassifiedDetailHeaderItems(
                            model,
                            success.sliderData,
                            success,
                            bottomSheetState,
                            scope,
                            contentMutableState as MutableState<Boolean>
                        )(this)
                    }
                    // The warning row exists only when warningData is present, so the sticky tabs
                    // are list item 1 without a warning and item 2 with one.
                    success.warningData?.let { warning ->
                        item { WarningHeaderItem(warning) }
                    }
                    // stickyHeader pins the tabs at the top while the tab content scrolls beneath
                    // them.
                    stickyHeader { ClassifiedDetailStickyTabsHeader(success, model)(this) }
                    item {
                        // Only the selected tab's content is composed, as a single item. The
                        // second value TabContents passes to onSeeAllQuestionsClick is dropped, so
                        // only the classified id reaches the screen's callback.
                        TabContents(
                            currentTabIndex = model.tabIndex,
                            viewModel = model,
                            tabsData = success.tabs,
                            // The description's web view scrolls itself: it gets the list's height.
                            modifier = Modifier.fillParentMaxHeight(),
                            scrollToBottom = { scope.launch { listState.animateListToItem() } },
                            scrollToBottomForDescription = { scope.launch { listState.animateListToItem() } },
                            genericEdrRequest = success.genericEdrRequest,
                            // The store link opens the description tab, with the tabs scrolled up
                            // under the header.
                            clickItem = {
                                model.tabIndex.value = 1
                                scope.launch { listState.scrollListToItem() }
                            },
                            onSeeAllQuestionsClick = { classifiedId, _ -> onSeeAllQuestionsClick(classifiedId) },
                            navigateToQuestionList = navigateToQuestionList,
                            showBottomSheet = { openBottomSheet(bottomSheetState, scope, it, model) },
                            listState = listState,
                            showPostOfferBottomSheetContent = { model.onGiveOfferClicked() }
                        )
                    }
                }
            }
            // The spinner sits in the same Box as the list, so it can show both before the first
            // Success and over already loaded content.
            if (secondaryContentState.value == true) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
