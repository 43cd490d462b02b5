/*
 * Renders one list tab of classifieds for a virtual tour, using a pager view model for this list
 * type and a shared parent view model. The screen collects search state, item count, selected id
 * and paged classifieds, and effects pass the list type and counts between the two view models.
 * Tapping a row stores its id, which enables the bottom button. That button opens a confirmation
 * sheet whose accept calls addClassified with the parent's virtual tour id, and the resulting
 * one-shot UI action either logs success and calls the completion callback or logs the error and
 * shows a snackbar.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.feature.getLocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.vehiclevirtualtour.model.classifieds.ClassifiedItemDomainModel
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelPages
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.ClassifiedListType
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.VehicleVirtualTourClassifiedListViewModel
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.component.VehicleVirtualAddClassifiedBottomSheet
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.component.VehicleVirtualClassifiedEmpty
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.component.VehicleVirtualClassifiedListCell
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.component.VehicleVirtualClassifiedSearchResultEmpty
import com.jalvera.feature.vehiclevirtualtour.common.resolveText
import com.jalvera.feature.vehiclevirtualtour.components.card.VehicleVirtualTourCard
import com.jalvera.feature.vehiclevirtualtour.theme.ColorBackgroundWarm
import com.jalvera.feature.vehiclevirtualtour.theme.ColorSurfaceTint
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.searchbar.SSearchBarData
import com.ixterio.component.searchbar.SSearchBarStyle
import com.ixterio.component.searchbar.SearchBar

/**
 * The pager view model is keyed by the list type name, so each ClassifiedListType gets its own
 * instance with separate search, selection and paging state, while the unkeyed parent view model
 * is one instance per owner and shared across tabs.
 */
@Composable
fun VehicleVirtualTourClassifiedListPagerScreen(
    classifiedListType: ClassifiedListType,
    onAddClassifiedComplete: () -> Unit,
    parentViewModel: VehicleVirtualTourClassifiedListViewModel = hiltViewModel(),
    viewModel: VehicleVirtualTourClassifiedListPagerViewModel = hiltViewModel(key = classifiedListType.name)
) {
    val searchState = viewModel.getSearchState().collectAsStateWithLifecycle()
    val itemCount = viewModel.getItemCount().collectAsStateWithLifecycle()
    val selectedId = viewModel.getSelectedClassifiedId().collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    val items = viewModel.getPagedClassifieds().collectAsLazyPagingItems()
    val showBottomSheet = remember { mutableStateOf(false) }
    // The cast throws ClassCastException if the provided navigator is not a
    // LegacyAppNavigatorProvider; it is needed only for openWebView in the link handler.
    val legacyAppNavigator =
        getLocalLegacyAppNavigator().current as LegacyAppNavigatorProvider
    val context = LocalContext.current

    // Re-runs whenever the paging items' count changes, for example after a page append or a
    // search-filtered refresh, so the view model always receives the count currently held by the
    // paging items.
    LaunchedEffect(
        key1 = items.itemCount,
    ) {
        viewModel.updateFilterFlag(items.itemCount)
    }

    // Runs once when the screen enters composition; the list type is set before the count refresh
    // is requested.
    LaunchedEffect(
        key1 = Unit,
    ) {
        viewModel.setClassifiedListType(classifiedListType)
        viewModel.refreshItemCount()
    }

    // Keyed on the count value, so the parent's tab for this type is updated each time the count
    // changes, and a null count stays null. isSearchActive is read at that moment and a change to
    // it alone does not re-run this effect.
    LaunchedEffect(
        key1 = itemCount.value,
    ) {
        parentViewModel.updateTabState(
            classifiedListType = classifiedListType,
            count = itemCount.value?.toLong(),
            isSearchActive = viewModel.isSearchActive()
        )
    }

    LaunchedEffect(
        key1 = Unit,
    ) {
        // Collects one-shot UI actions while the screen is in composition; collection is cancelled
        // when it leaves.
        viewModel.getUiActions().collect {
            when (it) {
                VehicleVirtualTourClassifiedListPagerUiAction.OnAddClassifiedComplete -> {
                    // Success is logged against the virtual tour page with the localized success
                    // text and the id selected at that moment, before the caller's completion
                    // callback runs.
                    parentViewModel.sendEdr(
                        pages = VehicleVirtualTourEdrFunnelPages.VIRTUAL_TOUR_PAGE,
                        action = VehicleVirtualTourEdrFunnelAction.WARNING_TEXT_VIEW,
                        warningText = context.getString(R.string.vehicleVirtualTourAddClassifiedSuccess),
                        classifiedId = selectedId.value,
                        type = classifiedListType
                    )

                    onAddClassifiedComplete.invoke()
                }

                is VehicleVirtualTourClassifiedListPagerUiAction.OnAddClassifiedError -> {
                    // errorMessage may be null, in which case errorText is null and both the event
                    // and the snackbar receive null.
                    val errorText = it.errorMessage?.resolveText(context)

                    parentViewModel.sendEdr(
                        pages = VehicleVirtualTourEdrFunnelPages.CLASSIFIEDS_PAGE,
                        action = VehicleVirtualTourEdrFunnelAction.WARNING_TEXT_VIEW,
                        warningText = errorText,
                        classifiedId = selectedId.value,
                        type = classifiedListType
                    )

                    parentViewModel.onShowSnackBar(errorText)
                }
            }
        }
    }

    when {
        // This is evaluated on every recomposition, but each refresh error is reported only once.
        items.loadState.refresh is LoadState.Error -> {
            // The refresh property comes from another module, so no smart cast applies and the
            // explicit cast repeats the check just made.
            val refreshError = items.loadState.refresh as LoadState.Error
            LaunchedEffect(refreshError) {
                parentViewModel.onAddError(refreshError.error)
            }
        }

        else -> {}
    }

    SahiScreen(viewModel) {

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SDivider(
                data = SHorizontalDividerData(
                    color = ColorSurfaceTint
                )
            )

            when {
                searchState.value.isSearchShow -> {
                    val searchTextValue = searchState.value.searchText
                    // Unkeyed remember captures searchText only when the search bar first enters
                    // composition; later view model changes do not overwrite it, so this local
                    // value owns the text and cursor. The cursor starts at the end, e.g. text
                    // "abc" gives selection at 3.
                    val searchFieldValue = remember {
                        mutableStateOf(
                            TextFieldValue(
                                text = searchTextValue,
                                selection = TextRange(searchTextValue.length)
                            )
                        )
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        SearchBar(
                            data = SSearchBarData(
                                textFieldValue = searchFieldValue.value,
                                onValueChanged = {
                                    searchFieldValue.value = it
                                    viewModel.setSearchText(
                                        searchText = it.text
                                    )
                                },
                                hint = stringResource(R.string.vehicleVirtualTourClassifiedSearchHint),
                                style = SSearchBarStyle.SECONDARY,
                                onCloseClick = {
                                    focusManager.clearFocus()
                                }
                            )
                        )
                    }
                }

                else -> {}
            }

            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )

            when {
                // With any items, the list takes the remaining height via weight(1f) and the add
                // button sits below it.
                items.itemCount > 0 -> {
                    val classifiedId = selectedId.value
                    VehicleVirtualTourClassifiedListPagerList(
                        modifier = Modifier
                            .weight(1f),
                        items = items,
                        selectedId = classifiedId,
                        onClick = {
                            viewModel.setSelectedClassifiedId(it)
                        }
                    )

                    // visible is used as the button's enabled flag, so the button is always laid
                    // out but disabled until a classified is selected.
                    VehicleVirtualTourListBottom(
                        visible = selectedId.value != null
                    ) {
                        showBottomSheet.value = true
                    }
                }

                else -> {
                    when {
                        // Without search, a type-specific empty message is shown and no add
                        // button; with search active, the no-results view is shown with the
                        // button, which stays enabled if a selection already exists.
                        searchState.value.isSearchShow.not() -> {
                            when (classifiedListType) {
                                ClassifiedListType.LIVE -> {
                                    VehicleVirtualClassifiedEmpty(
                                        title = stringResource(R.string.vehicleVirtualTourLiveClassifiedsEmptyTitle),
                                        desc = stringResource(R.string.vehicleVirtualTourLiveClassifiedsEmptyDescription)
                                    )
                                }

                                ClassifiedListType.NOT_LIVE -> {
                                    VehicleVirtualClassifiedEmpty(
                                        title = stringResource(R.string.vehicleVirtualTourNotLiveClassifiedsEmptyTitle),
                                        desc = stringResource(R.string.vehicleVirtualTourNotLiveClassifiedsEmptyDescription)
                                    )
                                }
                            }
                        }

                        else -> {
                            VehicleVirtualClassifiedSearchResultEmpty(
                                modifier = Modifier
                                    .weight(1f)
                            )

                            VehicleVirtualTourListBottom(
                                visible = selectedId.value != null
                            ) {
                                showBottomSheet.value = true
                            }
                        }
                    }
                }
            }
        }
    }

    when {
        showBottomSheet.value -> {
            // Read once when the sheet branch composes, so the open event below logs the id
            // selected at opening time, whereas the reject handler reads selectedId.value at click
            // time.
            val classifiedId = selectedId.value

            VehicleVirtualAddClassifiedBottomSheet(
                onRejectClick = {
                    showBottomSheet.value = false

                    parentViewModel.sendEdr(
                        pages = VehicleVirtualTourEdrFunnelPages.ADD_TO_CLASSIFIED_POPUP_PAGE,
                        action = VehicleVirtualTourEdrFunnelAction.CANCEL_CLICK,
                        classifiedId = selectedId.value,
                        type = classifiedListType
                    )
                },
                onAcceptClick = {
                    showBottomSheet.value = false

                    viewModel.addClassified(
                        virtualTourId = parentViewModel.getVirtualTourId()
                    )
                },
                onLinkClick = {
                    showBottomSheet.value = false

                    parentViewModel.sendEdr(
                        pages = VehicleVirtualTourEdrFunnelPages.PERSONEL_DATA_PROTECTION_LAW_PAGE,
                        action = VehicleVirtualTourEdrFunnelAction.PERSONEL_DATA_PROTECTION_LAW_PAGE_VIEW
                    )

                    legacyAppNavigator.openWebView(
                        context,
                        "https://www.marketplace.example/agreements/personal-data-protection",
                        "www.marketplace.example",
                        true
                    )
                }
            )

            // Tracked once each time the bottom sheet is shown
            LaunchedEffect(Unit) {
                // Uses the id captured when the sheet opened, not a later selection.
                parentViewModel.sendEdr(
                    pages = VehicleVirtualTourEdrFunnelPages.CLASSIFIEDS_PAGE,
                    action = VehicleVirtualTourEdrFunnelAction.ADD_TO_CLASSIFIED_CLICK,
                    classifiedId = classifiedId,
                    type = classifiedListType
                )
            }
        }

        else -> {}
    }
}

/**
 * Bottom bar with a divider above a full-width add button; onClick fires only while the button is
 * enabled.
 */
@Composable
private fun VehicleVirtualTourListBottom(
    visible: Boolean,
    onClick: () -> Unit
) {
    VehicleVirtualTourCard {
        Column {
            SDivider(
                data = SHorizontalDividerData(
                    color = ColorSurfaceTint
                )
            )
            SButton(
                data = SButtonData(
                    text = stringResource(id = R.string.vehicleVirtualTourAddToClassifiedButton),
                    enabled = visible,
                    onClick = {
                        onClick.invoke()
                    },
                ).apply {
                    // The modifier is assigned on the data object after construction rather than
                    // passed to the constructor.
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                }
            )
        }
    }
}

@Composable
private fun VehicleVirtualTourClassifiedListPagerList(
    modifier: Modifier,
    items: LazyPagingItems<ClassifiedItemDomainModel>,
    selectedId: Long?,
    onClick: (Long) -> Unit
) {
    LazyColumn(
        modifier = modifier
    ) {
        items(
            count = items.itemCount,
            key = {
                items.peek(it)?.id ?: "placeholder_$it"
            },
        ) { index ->
            items[index]?.let {
                // The cell receives the current selectedId to decide its own selected look and
                // reports the clicked id, which is forwarded unchanged to onClick.
                VehicleVirtualClassifiedListCell(
                    selectedId = selectedId,
                    data = it,
                    onSelected = { clickedId ->
                        onClick.invoke(
                            clickedId
                        )
                    }
                )
                SDivider(
                    SHorizontalDividerData(
                        color = ColorBackgroundWarm
                    )
                )
            }
        }
    }
}
