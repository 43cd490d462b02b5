/*
 * Renders one tab of the virtual tour list, either completed or incomplete tours. It uses a page
 * view model keyed by the tab type and a parent view model that all tabs share. The page view
 * model supplies the items, the screen state and the search state. The screen sends tab counts and
 * statuses back to the parent, passes errors up to it, and fetches again when the parent is
 * refreshing. Remembered local flags drive three sheets: the per-item options sheet, a delete
 * confirmation that reuses the item chosen in that sheet, and a sort sheet opened by the parent's
 * sort event only while this tab is visible.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page

import android.content.Context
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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelPages
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourItemDomainModel
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourStatus
import com.jalvera.domain.vehiclevirtualtour.usecase.tours.GetToursUseCase
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.components.isLastItemOfType
import com.jalvera.feature.vehiclevirtualtour.components.card.VehicleVirtualTourCard
import com.jalvera.feature.vehiclevirtualtour.theme.ColorBackgroundWarm
import com.jalvera.feature.vehiclevirtualtour.tourlist.VehicleVirtualTourListUiState
import com.jalvera.feature.vehiclevirtualtour.tourlist.VehicleVirtualTourListViewModel
import com.jalvera.feature.vehiclevirtualtour.tourlist.VehicleVirtualTourTabData
import com.jalvera.feature.vehiclevirtualtour.tourlist.component.VehicleVirtualBottomSheetItem
import com.jalvera.feature.vehiclevirtualtour.tourlist.component.VehicleVirtualBottomSheet
import com.jalvera.feature.vehiclevirtualtour.tourlist.component.VehicleVirtualCompletedEmpty
import com.jalvera.feature.vehiclevirtualtour.tourlist.component.VehicleVirtualDeleteBottomSheet
import com.jalvera.feature.vehiclevirtualtour.tourlist.component.VehicleVirtualInCompleteEmpty
import com.jalvera.feature.vehiclevirtualtour.tourlist.component.VehicleVirtualSearchResultEmpty
import com.jalvera.feature.vehiclevirtualtour.tourlist.component.VehicleVirtualTourListItem
import com.jalvera.feature.vehiclevirtualtour.tourlist.component.VehicleVirtualTourOrderBottomSheet
import com.jalvera.feature.vehiclevirtualtour.tourlist.component.VehicleVirtualTourOrderBottomSheetItem
import com.jalvera.feature.vehiclevirtualtour.tourlist.model.EdrType
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.searchbar.SSearchBar
import com.ixterio.component.searchbar.SSearchBarData
import com.ixterio.component.searchbar.SSearchBarStyle
import com.ixterio.theme.SColor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The same content type tags each tour row and is passed to the last-item check used for paging,
 * so the two must stay identical for load-more to trigger.
 */
private const val ITEM_CONTENT_TYPE = "item_content_type"

/**
 * Keying the page view model by the tab type's name gives each tab its own instance, while the
 * parent view model stays shared. isVisible tells whether this tab is the one currently shown,
 * which gates the sort event collector.
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod", "CognitiveComplexMethod")
fun VehicleVirtualTourListPageScreen(
    tourListType: TourListType,
    parentViewModel: VehicleVirtualTourListViewModel = hiltViewModel(),
    viewModel: VehicleVirtualTourListPageViewModel = hiltViewModel(
        key = tourListType.name
    ),
    isVisible: Boolean
) {

    val context = LocalContext.current
    val itemsState by viewModel.observeItems().collectAsStateWithLifecycle()

    val screenState by viewModel.observeScreenState().collectAsStateWithLifecycle()

    val searchState by viewModel.observeSearch().collectAsStateWithLifecycle()

    val tourListUiState: VehicleVirtualTourListUiState by parentViewModel.observeUiState().collectAsStateWithLifecycle()

    val focusManager = LocalFocusManager.current
    val appNavigator = LocalLegacyAppNavigator.current
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The tour the options sheet acts on. It outlives the options sheet only for DELETE, so the
    // confirmation sheet can still read it; every other path clears it.
    val showMoreOptionsItem = remember {
        mutableStateOf<TourItemDomainModel?>(null)
    }
    val showMoreOptions = remember {
        mutableStateOf(false)
    }
    val showDeleteConfirmationSheet = remember {
        mutableStateOf(false)
    }
    val showSortSheet = remember {
        mutableStateOf(false)
    }

    // Holds the sort event collector so it can be cancelled when the tab is hidden, because that
    // coroutine is not tied to the effect that started it.
    val job = remember {
        mutableStateOf<Job?>(null)
    }

    // Runs once when this screen enters composition. The tab data is reset to its default before
    // the first load, and the list type is set before reload is called so it is already in place.
    LaunchedEffect(Unit) {
        viewModel.setTourListType(tourListType)
        parentViewModel.setTourTabData(tourListType, VehicleVirtualTourTabData())
        viewModel.reload()
    }


    // When the parent enters its refresh state, the list is fetched again with the current sort
    // order, so a refresh never resets the user's chosen ordering.
    if (tourListUiState is VehicleVirtualTourListUiState.OnRefresh) {
        LaunchedEffect(tourListUiState) {
            viewModel.fetchItems(sortingParam = itemsState.sortingParam)
        }
    }

    when (screenState) {

        is VehicleVirtualTourListPageUiState.OnError -> {
            // The safe cast repeats the when check because a delegated state property cannot be
            // smart cast.
            val throwable: Throwable =
                (screenState as? VehicleVirtualTourListPageUiState.OnError)?.error ?: Throwable()
            // Keyed on the state object, so handleError runs once for each new error state instead
            // of on every recomposition.
            LaunchedEffect(screenState) {
                parentViewModel.handleError(throwable)
            }
        }

        VehicleVirtualTourListPageUiState.OnEmpty, is VehicleVirtualTourListPageUiState.OnSuccess -> {
            // This is called directly during composition, so it runs on every recomposition while
            // the page is empty or successful. It reports the total count (null stays null),
            // whether search text is set, and the statuses of the loaded tours.
            parentViewModel.setTourTabData(
                tourListType,
                VehicleVirtualTourTabData(
                    itemsState.totalCount?.toLong(),
                    viewModel.hasSearchText(),
                    itemsState.tourList?.map { it.status }
                )
            )
        }

        else -> {

        }
    }

    SahiScreen(viewModel = viewModel) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {

            SDivider(
                data = SHorizontalDividerData(
                    color = ColorBackgroundWarm,
                )
            )


            if (searchState.isSearchShow) {
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(vertical = 8.dp, horizontal = 16.dp)
                ) {
                    // The field value is rebuilt from the view model's text on each composition,
                    // so the field always shows what the view model holds. Only the new text is
                    // passed on, and any selection the user made is dropped.
                    SSearchBar(
                        SSearchBarData(
                            value = TextFieldValue(
                                text = searchState.searchText,
                                selection = TextRange(searchState.searchText.length), // Move cursor to end
                                composition = null
                            ),
                            onValueChange = {
                                viewModel.onSearchTextChanged(it.text)
                            },
                            placeholderValue = stringResource(R.string.vehicle_virtual_tour_search_placeholder),
                            style = SSearchBarStyle.SECONDARY,
                            onSearchClick = { focusManager.clearFocus() },
                        )
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // A non-empty list shows the rows and the bottom button. An empty list shows the
            // search-empty view while the search bar is visible, and the tab-specific empty view
            // otherwise.
            if (!itemsState.tourList.isNullOrEmpty()) {
                // Uploads started from a row pass isFromTourPage = true, so their funnel event is
                // recorded for the tour page rather than the popup.
                VehicleVirtualTourListPageList(
                    itemUiState = itemsState,
                    listState = listState,
                    onMoreClick = {
                        showMoreOptionsItem.value = it
                        showMoreOptions.value = true
                    },
                    onUploadClick = {
                        uploadTour(parentViewModel, viewModel, it, context, isFromTourPage = true)
                    },
                    onLoadMore = { viewModel.loadMoreItems(it, itemsState.sortingParam) },
                    modifier = Modifier.weight(1f),
                )

                // The bottom button reloads the parent view model, not this page's view model.
                VehicleVirtualTourListBottom {
                    parentViewModel.reload()
                }

            } else {
                if (searchState.isSearchShow) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        VehicleVirtualSearchResultEmpty(
                            modifier = Modifier.weight(1f)
                        )
                        VehicleVirtualTourListBottom {
                            parentViewModel.reload()
                        }
                    }
                } else {
                    // The empty view's click is routed to a different parent handler for each tab
                    // type.
                    VehicleVirtualTourEmptyView(tourListType = tourListType) {
                        when (tourListType) {
                            TourListType.COMPLETED -> parentViewModel.onCompletedEmptyClick()
                            TourListType.INCOMPLETE -> parentViewModel.onIncompleteEmptyClick()
                        }
                    }
                }
            }
        }

        // The !! relies on onMoreClick setting the item before raising the flag; onDismiss clears
        // both together.
        if (showMoreOptions.value) {
            VehicleVirtualTourShow3Dot(
                item = showMoreOptionsItem.value!!,
                onDismiss = {
                    showMoreOptions.value = false
                    showMoreOptionsItem.value = null
                },
                onItemSelected = { type ->
                    when (type) {
                        // Every branch except DELETE clears the selected item, and the options
                        // sheet is closed after every branch. Upload actions from this sheet pass
                        // isFromTourPage = false, so they are tracked as popup-page events.
                        ListActionType.RE_UPLOAD, ListActionType.UPLOAD_NOW -> {
                            showMoreOptionsItem.value?.let {
                                uploadTour(parentViewModel, viewModel, it, context, isFromTourPage = false)
                            }
                            showMoreOptionsItem.value = null
                        }
                        ListActionType.PREVIEW -> {
                            showMoreOptionsItem.value?.let {
                                parentViewModel.openPreview(it)
                            }
                            showMoreOptionsItem.value = null
                        }
                        ListActionType.RENAME -> {
                            parentViewModel.renameTour(showMoreOptionsItem.value?.title, showMoreOptionsItem.value?.classifiedId)
                            showMoreOptionsItem.value = null
                        }
                        // The item is deliberately kept here, because the delete confirmation
                        // sheet below reads it with !!.
                        ListActionType.DELETE -> {
                            showDeleteConfirmationSheet.value = true
                        }
                        ListActionType.AD_CLASSIFIED -> {
                            // The funnel event is sent before trackClassifiedAd, which receives
                            // the whole selected item and may receive null.
                            parentViewModel.trackEdrFunnel(
                                page = VehicleVirtualTourEdrFunnelPages.VIRTUAL_TOUR_POPUP_PAGE,
                                action = VehicleVirtualTourEdrFunnelAction.ADD_TO_CLASSIFIED_CLICK,
                                classifiedId = showMoreOptionsItem.value?.classifiedId.toString(),
                                tourId = showMoreOptionsItem.value?.title,
                                edrType = EdrType.CLASSIFIED)

                            parentViewModel.trackClassifiedAd(showMoreOptionsItem.value)
                            showMoreOptionsItem.value = null
                        }
                        // The item is cleared only inside let; when it is already null there is
                        // nothing to track, remove or clear.
                        ListActionType.REMOVE_CLASSIFIED -> {
                            showMoreOptionsItem.value?.let {
                                parentViewModel.trackEdrFunnel(
                                    page = VehicleVirtualTourEdrFunnelPages.VIRTUAL_TOUR_POPUP_PAGE,
                                    action = VehicleVirtualTourEdrFunnelAction.REMOVE_FROM_CLASSIFIED_CLICK,
                                    classifiedId = it.classifiedId.toString(),
                                    tourId = it.title,
                                    ratio = it.uploadedPercentage,
                                    edrType = EdrType.CLASSIFIED)

                                viewModel.removeClassified(it.classifiedId, it.uploadedPercentage)
                                showMoreOptionsItem.value = null
                            }

                        }
                        // Navigation happens when the view model emits classifiedDetailEvent,
                        // which is collected below and also clears the item.
                        ListActionType.CLASSIFIED_DETAIL -> {
                            showMoreOptionsItem.value?.let {
                                viewModel.onNavigateToClassifiedDetail(it)
                            }
                            showMoreOptionsItem.value = null
                        }
                    }

                    showMoreOptions.value = false
                },
            )
        }

        // Relaunches whenever visibility changes. The collector runs in the composition's
        // coroutine scope rather than the effect's own scope, so it survives the effect
        // restarting. repeatOnLifecycle starts collecting each time the lifecycle reaches STARTED
        // and stops when it falls below. Each sort event scrolls the list to the top and opens the
        // sort sheet, so only the visible tab reacts to the event the tabs share.
        LaunchedEffect(isVisible) {
            if (isVisible) {
                job.value = scope.launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        parentViewModel.sortClickEvent.collect {
                            listState.scrollToItem(0)
                            showSortSheet.value = true
                        }
                    }
                }
            }
        }

        // Cancellation happens in composition whenever the tab is hidden. A new job replaces it
        // the next time the tab becomes visible.
        if (!isVisible) {
            job.value?.cancel()
        }

        // Collects for as long as the screen is composed, opening the classified detail through
        // the legacy navigator with the Android context.
        LaunchedEffect(Unit) {
            viewModel.classifiedDetailEvent.collect { classifiedId ->
                appNavigator.openClassifiedDetail(context, classifiedId)
                showMoreOptionsItem.value = null
            }
        }

        // The current sort order is marked as selected. Picking an order closes the sheet and
        // fetches again with that order.
        if (showSortSheet.value) {
            VehicleVirtualTourShowOrder(
                onDismiss = {
                    showSortSheet.value = false
                },
                onSortingParamSelected = {
                    showSortSheet.value = false
                    viewModel.fetchItems(sortingParam = it)
                },
                sortingParam = itemsState.sortingParam
            )
        }

        // onDelete relies on the item kept by the DELETE branch. The trailing lambda is the
        // dismiss path, which closes the sheet and clears the item without deleting.
        if (showDeleteConfirmationSheet.value) {
            VehicleVirtualDeleteBottomSheet(onDelete = {
                showDeleteConfirmationSheet.value = false
                viewModel.deleteTour(showMoreOptionsItem.value!!)
                showMoreOptionsItem.value = null
            }) {
                showDeleteConfirmationSheet.value = false
                showMoreOptionsItem.value = null
            }
        }
    }
}

/**
 * The when over the two tab types is exhaustive, so each tab always gets its own empty view.
 */
@Composable
private fun VehicleVirtualTourEmptyView(
    tourListType: TourListType,
    onClick: () -> Unit
) {
    when (tourListType) {
        TourListType.COMPLETED -> VehicleVirtualCompletedEmpty { onClick() }
        TourListType.INCOMPLETE -> VehicleVirtualInCompleteEmpty { onClick() }
    }
}

/**
 * Shows the tour rows and, while loading, a spinner row after them. It asks for the next page when
 * the last tour row comes into view.
 */
@Composable
private fun VehicleVirtualTourListPageList(
    itemUiState: VehicleVirtualTourListPageItemUiState,
    listState: LazyListState,
    onMoreClick: (TourItemDomainModel) -> Unit,
    onUploadClick: (TourItemDomainModel) -> Unit,
    onLoadMore: (Int) -> Unit,
    modifier: Modifier
) {
    // Remembered per totalCount, so the derived state is rebuilt when the total changes.
    // derivedStateOf reads the scroll state but only triggers recomposition when the boolean
    // flips.
    val isLastItemVisible by remember(itemUiState.totalCount) {
        derivedStateOf {
            listState.isLastItemOfType(ITEM_CONTENT_TYPE, 100, itemUiState.totalCount)
        }
    }

    // Only request more items while the loaded count has not reached the total
    LaunchedEffect(isLastItemVisible && (itemUiState.tourList?.size ?: 0) != itemUiState.totalCount) {
        // The effect relaunches only when its combined key changes. For example, with 20 of 45
        // loaded, reaching the end makes the key true and calls onLoadMore(20). After the new rows
        // arrive, the last row moves off screen, so the key turns false. Scrolling to the end
        // again requests from 40. With 45 of 45 loaded, the key stays false.
        if (isLastItemVisible) {
            onLoadMore(itemUiState.tourList?.size ?: 0)
        }
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val tourList = itemUiState.tourList
        if (!tourList.isNullOrEmpty()) {
            // Keys join classifiedId with the sort name, so changing the sort order gives every
            // row a new identity instead of reusing rows. LazyColumn requires keys to be unique,
            // so classifiedId must not repeat within one list.
            items(
                items = tourList,
                key = { item -> "${item.classifiedId}${itemUiState.sortingParam.name}" },
                contentType = { ITEM_CONTENT_TYPE }
            ) { item ->
                VehicleVirtualTourListItem(
                    item = item,
                    onMoreClick = { onMoreClick(item) },
                    onUploadClick = { onUploadClick(item) }
                )
            }
        }
        // The spinner row has no content type, so it is never counted as the last tour row by the
        // paging check.
        if (itemUiState.isLoading) {
            item {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * A card with a divider above a full-width button that runs the given click handler.
 */
@Composable
private fun VehicleVirtualTourListBottom(onClick: () -> Unit) {
    VehicleVirtualTourCard {
        Column {
            SDivider(
                data = SHorizontalDividerData(
                    color = ColorBackgroundWarm,
                )
            )
            val data = SButtonData(
                text = stringResource(R.string.vehicle_virtual_tour_list_bottom_button),
                onClick = onClick
            )
            // The button's modifier is assigned after the data object is built, because it is set
            // as a property rather than passed to the constructor.
            data.modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
            SButton(data)
        }
    }
}

/**
 * Builds the options for one tour. A tour on a classified gets preview, rename, classified detail,
 * remove and delete. Any other tour starts with preview, add to classified, rename and delete.
 */
@Composable
private fun VehicleVirtualTourShow3Dot(
    item: TourItemDomainModel,
    onDismiss: () -> Unit,
    onItemSelected: (ListActionType) -> Unit
) {
    val items = if (item.isOnClassified) {
        listOf(
            VehicleVirtualBottomSheetItem(ListActionType.PREVIEW, stringResource(R.string.vehicle_virtual_tour_action_preview)),
            VehicleVirtualBottomSheetItem(ListActionType.RENAME, stringResource(R.string.vehicle_virtual_tour_action_rename)),
            VehicleVirtualBottomSheetItem(ListActionType.CLASSIFIED_DETAIL, stringResource(R.string.vehicle_virtual_tour_action_classified_detail)),
            VehicleVirtualBottomSheetItem(ListActionType.REMOVE_CLASSIFIED, stringResource(R.string.vehicle_virtual_tour_action_remove_classified)),
            VehicleVirtualBottomSheetItem(ListActionType.DELETE, stringResource(R.string.vehicle_virtual_tour_action_delete), SColor.Primitive.red)
        )
    } else {
        val list = mutableListOf(
            VehicleVirtualBottomSheetItem(ListActionType.PREVIEW, stringResource(R.string.vehicle_virtual_tour_action_preview)),
            VehicleVirtualBottomSheetItem(ListActionType.AD_CLASSIFIED, stringResource(R.string.vehicle_virtual_tour_action_add_classified)),
            VehicleVirtualBottomSheetItem(ListActionType.RENAME, stringResource(R.string.vehicle_virtual_tour_action_rename)),
            VehicleVirtualBottomSheetItem(ListActionType.DELETE, stringResource(R.string.vehicle_virtual_tour_action_delete), SColor.Primitive.red)
        )
        // Tours whose images are not uploaded offer an upload action instead of adding to a classified
        if (item.status == TourStatus.UPLOADING_ERROR) {
            // The replacement keeps the action in second place; indexOfFirst always finds it
            // because the list was just built with it. For example, UPLOADING_ERROR gives PREVIEW,
            // RE_UPLOAD, RENAME, DELETE. IMAGES_UPLOADED keeps AD_CLASSIFIED. Any other status
            // gives UPLOAD_NOW.
            list[list.indexOfFirst { it.type == ListActionType.AD_CLASSIFIED }] =
                VehicleVirtualBottomSheetItem(ListActionType.RE_UPLOAD, stringResource(R.string.vehicle_virtual_tour_action_re_upload))
        } else if (item.status != TourStatus.IMAGES_UPLOADED) {
            list[list.indexOfFirst { it.type == ListActionType.AD_CLASSIFIED }] =
                VehicleVirtualBottomSheetItem(ListActionType.UPLOAD_NOW, stringResource(R.string.vehicle_virtual_tour_action_upload_now))
        }
        list
    }

    // A missing title shows an empty header. The callback passes on only values that are
    // ListActionType.
    VehicleVirtualBottomSheet(items, item.title ?: "", onDismiss) {
        if (it is ListActionType) {
            onItemSelected(it)
        }
    }
}

/**
 * Offers the newest-first and oldest-first orders, and marks the current order as selected.
 */
@Composable
private fun VehicleVirtualTourShowOrder(
    onDismiss: () -> Unit,
    onSortingParamSelected: (GetToursUseCase.SortingParam) -> Unit,
    sortingParam: GetToursUseCase.SortingParam
) {
    val items = listOf(
        VehicleVirtualTourOrderBottomSheetItem(
            GetToursUseCase.SortingParam.CREATE_DATE_DESCENDING,
            stringResource(R.string.vehicle_virtual_tour_sort_newest)
        ),
        VehicleVirtualTourOrderBottomSheetItem(
            GetToursUseCase.SortingParam.CREATE_DATE_ASCENDING,
            stringResource(R.string.vehicle_virtual_tour_sort_oldest)
        )
    )
    // The flags are set on items created fresh in this composition, so no selection carries over
    // between compositions.
    items.forEach {
        it.isSelected = it.sortingParam == sortingParam
    }

    VehicleVirtualTourOrderBottomSheet(items, stringResource(R.string.vehicle_virtual_tour_sort_title), onDismiss) {
        if (it is GetToursUseCase.SortingParam) {
            onSortingParamSelected(it)
        }
    }
}

/**
 * Resolves the upload dialog texts from the context and hands them to startUpload. Each page
 * action reported back is sent as a funnel event, recorded for the tour page or the popup
 * depending on isFromTourPage, with the tour title used as the tour id.
 */
private fun uploadTour(
    parentViewModel: VehicleVirtualTourListViewModel,
    viewModel: VehicleVirtualTourListPageViewModel,
    item: TourItemDomainModel,
    context: Context,
    isFromTourPage: Boolean
) {
    viewModel.startUpload(
        item,
        context.getString(R.string.vehicle_virtual_tour_upload_dialog_title),
        context.getString(R.string.vehicle_virtual_tour_upload_dialog_description),
        context.getString(R.string.vehicle_virtual_tour_upload_dialog_positive),
        context.getString(R.string.vehicle_virtual_tour_upload_dialog_negative),
        context.getString(R.string.vehicle_virtual_tour_upload_dialog_info)
    ) { pageAction ->
        parentViewModel.trackEdrFunnel(
            page = if (isFromTourPage) {
                VehicleVirtualTourEdrFunnelPages.VIRTUAL_TOUR_PAGE
            } else {
                VehicleVirtualTourEdrFunnelPages.VIRTUAL_TOUR_POPUP_PAGE
            },
            action = pageAction,
            classifiedId = item.classifiedId.toString(),
            tourId = item.title,
            edrType = EdrType.CLASSIFIED
        )
    }
}
