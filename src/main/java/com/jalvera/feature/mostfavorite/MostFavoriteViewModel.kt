/*
 * Holds the state of a favorites list screen, with filters, sort options and paging, seeded from a
 * serialized navigation argument in the saved state. At construction the argument is decoded and a
 * Success state is built from its prices, delivery flag and sorting. loadMostFavorites then
 * fetches pages through the list use case and maps each result for display. Filter edits, sort
 * choices and price checks rewrite the nested filter models inside that Success state, and later
 * loads read the values back out of it. Deletion runs a separate use case and reports through a
 * nullable status flow that the screen clears.
 */
package com.jalvera.feature.mostfavorite

import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.mostfavorite.usecase.GetMostFavoriteList
import com.jalvera.domain.mostfavorite.usecase.RemoveFromFavoritesUseCase
import com.jalvera.feature.mostfavorite.mapper.MostFavoriteItemUIMapper
import com.jalvera.feature.mostfavorite.model.SearchResultItemData
import com.jalvera.feature.mostfavorite.model.filter.EditableAreaItemType
import com.jalvera.feature.mostfavorite.model.filter.FilterContainerModel
import com.jalvera.feature.mostfavorite.model.filter.FilterSubItemModel
import com.jalvera.feature.mostfavorite.model.filter.SingleSelectionItemType
import com.jalvera.feature.mostfavorite.model.filter.SingleSelectionItemValue
import com.jalvera.feature.mostfavorite.model.sorting.SortOptionItemData
import com.jalvera.feature.mostfavorite.navigation.MostFavoriteArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json

@HiltViewModel
class MostFavoriteViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val getMostFavoriteList: GetMostFavoriteList,
    private val deleteFavoriteClassifiedUseCase: RemoveFromFavoritesUseCase,
    private val sahiSession: SahiSession,
) : SahiViewModel(savedState) {

    /**
     * Starts as Init, but the init block replaces it with Success at once, so the other methods
     * almost always find a Success state.
     */
    private val uiState = MutableStateFlow<MostFavoriteUIState>(MostFavoriteUIState.Init)
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Reads the "arg" entry as a JSON string and decodes it with a Json set up the same way as the
     * nav type's. It is null when the entry is absent, and the cast narrows the BaseNavArg result.
     */
    val navArg: MostFavoriteArg? = savedState.get<String?>("arg")?.let { serialized ->
        val json = Json { MostFavoriteJsonConfig.configureJson(this) }
        MostFavoriteArgNavType(isNullableAllowed = true, json).parseValue(serialized)
    } as MostFavoriteArg?

    init {
        // navArg is declared above, so it is already set when this runs. deleteStatus is declared
        // below and is not yet initialized at this point.
        initializeState()
    }

    private val deleteStatus = MutableStateFlow<Boolean?>(null)
    val deleteStatusFlow = deleteStatus.asStateFlow()

    fun onDeleteFavorite(selectedItem: SearchResultItemData?){
        deleteFromFavorites(selectedItem)
    }

    /**
     * A StateFlow does not emit a value equal to its current one, so resetting to null lets a
     * second successful delete emit true again.
     */
    fun clearDeleteStatus(){
        deleteStatus.value = null
    }

    /**
     * Does nothing unless the state is Success. Each sub item whose itemType key matches the given
     * one is rebuilt, and every other sub item is kept as it is.
     */
    fun updateFilterItem(subItemModel: FilterSubItemModel, value: String?) {
        val currentState = uiState.value
        if (currentState is MostFavoriteUIState.Success) {
            val updatedList = currentState.filterList?.map { filterModel ->
                filterModel.copy(filterItemList = filterModel.filterItemList?.map { filterItem ->
                    filterItem.copy(subItemList = filterItem.subItemList?.map { subItem ->
                        if (subItem.itemType?.key == subItemModel.itemType?.key) {
                            // Sub items sharing a key form a group: the one equal to subItemModel
                            // becomes selected and the rest are deselected. For example, choosing
                            // CARGO under DELIVERY_OPTION unselects FACE_TO_FACE. The value
                            // argument is ignored in this branch.
                            when (val subItemType = subItem.itemType) {
                                is SingleSelectionItemType -> {
                                    subItem.copy(
                                        itemType = subItemType.copy(
                                            value = subItemType.value?.copy(selected = subItem == subItemModel)
                                        )
                                    )
                                }
                                is EditableAreaItemType -> {
                                    // Writing new text also clears the error flag that
                                    // validatePriceRange may have set.
                                    subItem.copy(
                                        itemType = subItemType.copy(
                                            value = value,
                                            errorState = false
                                        )
                                    )
                                }
                                else -> subItem
                            }
                        } else {
                            subItem
                        }
                    }?.toMutableList())
                }?.toMutableList())
            }?.toMutableList()
            uiState.update {
                currentState.copy(filterList = updatedList)
            }
        }
    }

    fun replaceResultItem(selectedItem: SearchResultItemData?) {
        val currentState = uiState.value
        if (currentState is MostFavoriteUIState.Success) {
            // Swaps in selectedItem for the entry with the same classifiedId. A null selectedItem
            // matches nothing, so the list stays as it is while selectedItem is cleared.
            val updatedSearchList = currentState.mostFavoriteList?.map { item ->
                if (item?.classifiedId == selectedItem?.classifiedId && selectedItem != null) selectedItem else item
            }?.toMutableList()
            uiState.value = currentState.copy(
                mostFavoriteList = updatedSearchList,
                selectedItem = selectedItem
            )
        }
    }

    fun selectSortOption(sortingOption: SortOptionItemData) {
        val currentState = uiState.value
        if (currentState is MostFavoriteUIState.Success) {
            // The flags are changed in place on the existing option objects, so the copy below
            // carries the same list instance. Every option whose key matches the chosen one ends
            // up selected.
            currentState.sortList?.forEach { sortOption ->
                sortOption.isSelected = sortOption.key == sortingOption.key
            }
            uiState.value = currentState.copy(sortList = currentState.sortList)
        }
        // This runs outside the if, so a reload from offset 0 starts whatever the state is.
        loadMostFavorites(true)
    }

    /** Starts a reload with the current filters when loading is true; false only clears the flag. */
    fun setLoading(loading: Boolean) {
        if (loading) {
            loadMostFavorites(isFilteringOrSorting = true)
        } else {
            val currentState = uiState.value
            if (currentState is MostFavoriteUIState.Success) {
                uiState.value = currentState.copy(isLoading = false)
            }
        }
    }

    fun validatePriceRange(): Boolean {
        val currentState = uiState.value
        if (currentState is MostFavoriteUIState.Success) {
            val minPrice = getEditableIntValue("MIN_PRICE")
            val maxPrice = getEditableIntValue("MAX_PRICE")
            // Only applies when both fields hold numbers. For example, a minimum of 500 and a
            // maximum of 200 flag an error and return false, while a blank or non-numeric field
            // lets the check pass.
            if (minPrice != null && maxPrice != null && minPrice > maxPrice) {
                val errorUpdatedList = currentState.filterList?.map { filterModel ->
                    filterModel.copy(filterItemList = filterModel.filterItemList?.map { filterItem ->
                        filterItem.copy(subItemList = filterItem.subItemList?.map { subItem ->
                            val subItemType = subItem.itemType
                            // Only the MAX_PRICE field is marked as wrong. Errors are never
                            // cleared here, only by editing the field through updateFilterItem.
                            if (subItem.itemType?.key == "MAX_PRICE" && subItemType is EditableAreaItemType) {
                                subItem.copy(itemType = subItemType.copy(errorState = true))
                            } else {
                                subItem
                            }
                        }?.toMutableList())
                    }?.toMutableList())
                }?.toMutableList()
                uiState.update { currentState.copy(filterList = errorUpdatedList) }
                return false
            }
        }
        return true
    }

    fun initializeState() {
        // Falls back to 100 when there is no argument or no top. loadMostFavorites reads pageLimit
        // only when navArg.top is null.
        pageLimit = navArg?.top ?: 100
        val currentState = uiState.value
        // When the state is already Success, only the filters are reset to the argument's values;
        // the list, sorting and paging stay as they are.
        if (currentState is MostFavoriteUIState.Success) {
            val filterModel = FilterContainerModel()
            uiState.value = currentState.copy(filterList = filterModel.buildFilters(navArg?.hasSecureTrade, navArg?.priceMin, navArg?.priceMax))
        } else {
            // The initial state has an empty list, page offset 0 and a page size of 20, with
            // sorting preselected from the argument.
            uiState.value = MostFavoriteUIState.Success(
                mostFavoriteList = mutableListOf(),
                filterList = FilterContainerModel().buildFilters(navArg?.hasSecureTrade, navArg?.priceMin, navArg?.priceMax),
                sortList = SortOptionItemData().buildSortOptions(navArg?.sorting),
                headerImageData = null,
                categoryId = navArg?.categoryId,
                pageOffset = 0,
                pagingSize = 20
            )
        }
    }

    fun deleteFromFavorites(selectedItem: SearchResultItemData?) {
        // Nothing happens when the item or its classifiedId is null. The request runs in
        // viewModelScope, so it is cancelled when the ViewModel is cleared.
        selectedItem?.classifiedId?.let { classifiedId ->
            deleteFavoriteClassifiedUseCase(RemoveFromFavoritesUseCase.Params(classifiedId.toInt()))
                .withErrorHandler(this)
                .onSuccess {
                    // The item stays in the list, replaced by a copy marked as not a favorite, and
                    // it becomes the selected item.
                    replaceResultItem(selectedItem.copy(isFavorite = false))
                    deleteStatus.value = true
                }
                .onError {
                    // A failure leaves the status null and clears selectedItem, and the list stays
                    // unchanged.
                    deleteStatus.value = null
                    replaceResultItem(null)
                }
                .launchIn(viewModelScope)
        }
    }

    fun getEditableIntValue(key: String?): Int? {
        val currentState = uiState.value
        return if (currentState is MostFavoriteUIState.Success) {
            // The last matching editable field decides the value
            currentState.filterList?.flatMap { it.filterItemList.orEmpty() }
                ?.flatMap { it.subItemList.orEmpty() }
                ?.lastOrNull { subItem ->
                    val subItemType = subItem.itemType
                    // Matches editable sub items by key; text that is not a whole number, such as
                    // "12a", yields null, while "1500" yields 1500.
                    subItemType is EditableAreaItemType && subItemType.key == key
                }
                ?.let { subItem -> (subItem.itemType as EditableAreaItemType).value?.toIntOrNull() }
        } else null
    }

    fun loadMostFavorites(isFilteringOrSorting: Boolean = false, isFirstRequest: Boolean = false, isPullToRefresh: Boolean = false) {
        // Stops a plain page load once the list is non-empty and holds at least totalCount items.
        // For example, 40 loaded of 40 skips the call. A missing totalCount counts as 0, so a
        // non-empty list then blocks further pages. Filtering, sorting and pull-to-refresh always
        // get past this check.
        if (((uiState.value as? MostFavoriteUIState.Success)?.mostFavoriteList?.size ?: 0) >= ((uiState.value as? MostFavoriteUIState.Success)?.totalCount ?: 0) && ((uiState.value as? MostFavoriteUIState.Success)?.mostFavoriteList?.size ?: 0) != 0 && !isFilteringOrSorting && !isPullToRefresh) {
            return
        }

        val loadingState = uiState.value
        if (loadingState is MostFavoriteUIState.Success) {
            // isLoading is raised only when the state is already Success.
            uiState.value = loadingState.copy(isLoading = true)
        }

        // The first request takes prices, the delivery flag and sorting from the navigation
        // argument, and later requests read them from the current filter and sort models. The
        // offset is 0 for a first, filtered, sorted or refreshed load. Otherwise it is the stored
        // pageOffset plus 1, for example 3 after page 2.
        getMostFavoriteList.invoke(
            GetMostFavoriteList.Params(
                categoryId = navArg?.categoryId,
                categoryLevel = navArg?.categoryLevel,
                maxPrice = if (isFirstRequest) navArg?.priceMax else getEditableIntValue("MAX_PRICE"),
                minPrice = if (isFirstRequest) navArg?.priceMin else getEditableIntValue("MIN_PRICE"),
                isSecureTrade = if (isFirstRequest) navArg?.hasSecureTrade else getDeliveryValue(getSingleSelectionItemValue("DELIVERY_OPTION")),
                offSet = if (isFilteringOrSorting || isPullToRefresh || isFirstRequest) 0 else ((uiState.value as? MostFavoriteUIState.Success)?.pageOffset?.plus(1) ?: 1),
                pagingSize = ((uiState.value as? MostFavoriteUIState.Success)?.pagingSize ?: 20),
                sorting = if (isFirstRequest) navArg?.sorting else ((uiState.value as? MostFavoriteUIState.Success)?.sortList?.first { it.isSelected }?.key),
                top = navArg?.top ?: pageLimit,
                userId = sahiSession.sessionFlow.value?.user?.id
            )
        )
            .withErrorHandler(this)
            .onSuccess { carouselItemList ->
                val favoriteList = carouselItemList.result.map { item ->
                    with(MostFavoriteItemUIMapper) { item.map() }
                }.toMutableList()
                // The state is read again when the result arrives, so filter or sort edits made
                // during the request are kept.
                val data = uiState.value
                if (data is MostFavoriteUIState.Success) {
                    // Any of these flags means the request started at offset 0, so its results
                    // replace the list instead of being appended.
                    val finalList = if (isFilteringOrSorting || isPullToRefresh || isFirstRequest) {
                        favoriteList
                    } else {
                        // On a plain page load the new items are appended to a copy of the list
                        // already in the state.
                        data.mostFavoriteList?.toMutableList()?.apply { addAll(favoriteList) }
                    }
                    // This reads the third image path, so a response with fewer than three entries
                    // leaves the header image empty.
                    val imageUI = carouselItemList.imagePaths.getOrNull(2)?.let { SahiAsyncImageData(it.imageUrl, null, null, ContentScale.Crop) }
                    // The state is built anew rather than copied, so selectedItem and any field
                    // not named here return to their defaults. pageOffset takes the response's
                    // currentPage, which the next plain load increments.
                    uiState.value = MostFavoriteUIState.Success(
                        isLoading = false,
                        mostFavoriteList = finalList,
                        filterList = data.filterList,
                        sortList = data.sortList,
                        headerImageData = imageUI,
                        categoryName = carouselItemList.categoryName,
                        categoryId = carouselItemList.categoryId,
                        pageOffset = carouselItemList.currentPage,
                        pagingSize = data.pagingSize,
                        totalCount = carouselItemList.totalCount
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Maps the selected delivery option to the secure-trade parameter: CARGO gives true,
     * FACE_TO_FACE gives false, and anything else, including null, gives null.
     */
    fun getDeliveryValue(deliveryOption: SingleSelectionItemValue?): Boolean? =
        when (deliveryOption?.key) {
            "CARGO" -> true
            "FACE_TO_FACE" -> false
            else -> null
        }

    fun getSingleSelectionItemValue(key: String?): SingleSelectionItemValue? {
        val currentState = uiState.value
        // Only that last item is searched. Within it, the first sub item whose type key matches
        // and whose value is selected is taken. If nothing is selected, the result is null.
        return (currentState as? MostFavoriteUIState.Success)?.filterList
            ?.flatMap { it.filterItemList.orEmpty() }
            // The last filter item that holds a single selection decides the result
            ?.lastOrNull { filterItem -> filterItem.subItemList?.any { it.itemType is SingleSelectionItemType } == true }
            ?.let { filterItem ->
                val deliveryTypeItem = filterItem.subItemList?.firstOrNull {
                    (it.itemType as? SingleSelectionItemType)?.key == key &&
                            (it.itemType as? SingleSelectionItemType)?.value?.selected == true
                }
                (deliveryTypeItem?.itemType as? SingleSelectionItemType)?.value
            }
    }

    fun isUserLoggedIn() = sahiSession.isLoggedIn
}
