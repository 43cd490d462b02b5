/*
 * Drives a three-level filter screen (category, brand, series) for competitor analysis reports. On
 * creation it decodes the navigation argument from saved state, builds a request from the shared
 * selected ids and that argument, and collects the data or update-filter use case. The response's
 * filters become the source of truth: selection flags are changed in place on their FilterSubItem
 * objects. Derived state (selected items, brand and series lists, root-row labels) is rebuilt from
 * those flags by resetAndBuildCategories. Drill-down navigation keeps a step index, a title stack
 * and one backup of the rows shown before the last drill-down.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import com.jalvera.data.provehicle.remote.model.Filter
import com.jalvera.data.provehicle.remote.model.FilterSubItem
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisRequest
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisReportsResponse
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisDataUseCase
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisUpdateFilterUseCase
import com.jalvera.feature.provehicle.competitoranalysis.filter.model.FilterCheckboxItemDataModel
import com.jalvera.feature.provehicle.competitoranalysis.filter.model.MultiFilterUiModel
import com.jalvera.feature.provehicle.competitoranalysis.filter.model.toUiModel
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.VehicleCompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.competitoranalysis.filter.request.FilterCategoryItems
import com.jalvera.feature.provehicle.competitoranalysis.filter.request.RootCategoryType
import com.jalvera.feature.provehicle.competitoranalysis.filter.request.SelectedItemModel
import com.jalvera.feature.provehicle.competitoranalysis.filter.request.toLowerCaseName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

/**
 * Several StateFlows here hold ArrayLists or MutableLists that are changed in place with add or
 * clear. Those edits do not emit a new value to collectors; only assigning a different value does.
 */
@HiltViewModel
internal class CompetitorAnalysisFilterScreenViewModel @Inject constructor(
    private val getVehicleCompetitorAnalysisDataUseCase: GetVehicleCompetitorAnalysisDataUseCase,
    private val getVehicleCompetitorAnalysisUpdateFilterUseCase: GetVehicleCompetitorAnalysisUpdateFilterUseCase,
    savedState: SavedStateHandle,
) : SahiViewModel(savedState) {


    /**
     * The "arg" entry is a JSON string decoded through the nav type with the lenient,
     * unknown-key-tolerant configuration. A missing entry or a JSON null gives null, and every
     * field derived below then falls back to its default.
     */
    private val filterArg: VehicleCompetitorAnalysisFilterArg? =
        savedState.get<String?>("arg")?.let { arg ->
            Json { CompetitorAnalysisJsonConfigurator.invoke(this) }
                .let { json ->
                    VehicleCompetitorAnalysisFilterNavType(true, json).parseValue(
                        arg
                    )
                }
        } as VehicleCompetitorAnalysisFilterArg?


    private val requestType = filterArg?.reportType ?: CompetitorAnalysisRequestType.CLASSIFIED_COUNT
    private val period = filterArg?.periodId ?: "LAST_30"
    /**
     * Kept as the argument's value; buildRequest converts it with toLong(), which throws if the
     * value is present but not numeric.
     */
    private val id = filterArg?.cityId
    /**
     * Chooses which use case handleAnalysisRequest collects; false when there is no argument.
     */
    private val isUpdate = filterArg?.isNeededFilterUpdateService ?: false
    private val reportName = filterArg?.trackId


    /**
     * Starts as Loading and becomes Success holding the whole response once onResponseReceived
     * runs.
     */
    private val _uiState: MutableStateFlow<CompetitorAnalysisFilterScreenUIState> =
        MutableStateFlow(CompetitorAnalysisFilterScreenUIState.Loading)
    val uiState: StateFlow<CompetitorAnalysisFilterScreenUIState> = _uiState.asStateFlow()

    /**
     * Rows for the current navigation level: the root rows at step 0, or a parent's child items
     * after a drill-down.
     */
    private val _categories: MutableStateFlow<List<FilterCategoryItems>> = MutableStateFlow(
        emptyList()
    )
    val categories: StateFlow<List<FilterCategoryItems>> = _categories.asStateFlow()

    /**
     * Filled by addSelection while selections are re-derived from the response flags, and replaced
     * with a fresh list at the start of each rebuild.
     */
    private val _selectedItems: MutableStateFlow<ArrayList<SelectedItemModel>> =
        MutableStateFlow(arrayListOf())
    private val selectedItems: StateFlow<ArrayList<SelectedItemModel>> = _selectedItems.asStateFlow()

    /**
     * The chosen category item; brand lookups compare response items against it with ==.
     */
    private val _selectedSubItem: MutableStateFlow<FilterSubItem?> = MutableStateFlow(null)
    val selectedSubItem: StateFlow<FilterSubItem?> = _selectedSubItem.asStateFlow()

    /**
     * Selected brand sub-items, added without duplicates. The series model shows a series category
     * only when it equals one of these.
     */
    private val _brandItems: MutableStateFlow<ArrayList<FilterSubItem>> = MutableStateFlow(
        arrayListOf()
    )
    val brandItems: StateFlow<ArrayList<FilterSubItem>> = _brandItems.asStateFlow()

    private val _seriesItems: MutableStateFlow<ArrayList<FilterSubItem>> = MutableStateFlow(
        arrayListOf()
    )
    val seriesItems: StateFlow<ArrayList<FilterSubItem>> = _seriesItems.asStateFlow()

    /**
     * A single snapshot of the rows taken on each category click, which restorePreviousLevel puts
     * back.
     */
    private val _backupCategories = MutableStateFlow<List<FilterCategoryItems>>(emptyList())
    private val _title = MutableStateFlow("Filtre")
    val title: StateFlow<String> = _title.asStateFlow()

    /**
     * 0 is the root level; each drill-down adds one and navigateBack subtracts one.
     */
    private val _stepIndex = MutableStateFlow(0)
    val stepIndex: StateFlow<Int> = _stepIndex.asStateFlow()

    /**
     * Stack of level titles whose top becomes the title after navigating back.
     */
    private val _titleHistory = MutableStateFlow(mutableListOf("Filtre"))
    /**
     * Holds only the category, brand and series filters from the response. These are the same
     * objects as in the Success state, so flag changes made through this list are seen there too.
     */
    private val _filters = MutableStateFlow<List<Filter>>(emptyList())

    // When any selected id is one of these, the series level is titled "Model"
    private val specialModelIds = mutableListOf(40L, 21787L, 115570L, 235624L, 217870L)


    /**
     * The request is launched before initCategories runs. Any root rows built while no response
     * has arrived have empty selection labels, because _filters and _selectedItems are still
     * empty.
     */
    init {
        val filterRequest = buildRequest()
        handleAnalysisRequest(filterRequest)
        initCategories()
    }

    /**
     * Builds the three fixed root rows in category, brand, series order; the brand and series row
     * indexes 1 and 2 used elsewhere follow from this order.
     */
    private fun initCategories() {
        _categories.value = listOf(
            RootCategoryType.CATEGORY,
            RootCategoryType.BRAND,
            RootCategoryType.SERIES
        ).map { createRootCategory(it) }
    }

    /**
     * Id and key are the lowercased enum name. selectedItem is the comma-joined labels currently
     * selected for that type, and one empty placeholder sub-item fills subCategories.
     */
    private fun createRootCategory(type: RootCategoryType): FilterCategoryItems {
        return FilterCategoryItems(
            id = type.name.lowercase(),
            label = type.label,
            selected = true,
            selectedItem = joinSelectedLabels(type.name.lowercase()),
            key = type.name.lowercase(),
            subCategories = arrayListOf(createEmptySubItem())
        )
    }

    private fun createEmptySubItem(): FilterSubItem {
        return FilterSubItem(
            id = "",
            label = "",
            selected = false
        )
    }

    /**
     * Example with shared ids [5, 7, 9]: level1 = 5, level2 = [7, 9], level3 = the argument's
     * brand ids, level4 = the argument's series ids. With no shared ids: level1 = the argument's
     * category id (null if not numeric), level2 = the brand ids, level3 = the series ids, level4 =
     * null.
     */
    private fun buildRequest(): CompetitorAnalysisRequest {
        val selected = CompetitorAnalysisSharedData.selectedIds

        return CompetitorAnalysisRequest(
            reportType = requestType,
            period = period,
            cityId = id?.toLong(),
            categoryLevel1 = selected.firstOrNull() ?: filterArg?.selectedCategoryId?.toLongOrNull(),
            categoryLevel2 = selected.drop(1).takeIf { it.isNotEmpty() } ?: filterArg?.selectedBrandIds?.let { it.parseIds() },
            categoryLevel3 = selected.drop(1).takeIf { it.isNotEmpty() }?.let { filterArg?.selectedBrandIds?.let { it.parseIds() } } ?: filterArg?.selectedSeriesIds?.let { it.parseIds() },
            categoryLevel4 = selected.drop(1).takeIf { it.isNotEmpty() }?.let { filterArg?.selectedSeriesIds?.let { it.parseIds() } }
        )
    }

    /**
     * Each successful emission goes to onResponseReceived. launchIn ties collection to
     * viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    private fun handleAnalysisRequest(request: CompetitorAnalysisRequest) {
        val flow = if (isUpdate) getVehicleCompetitorAnalysisUpdateFilterUseCase.invoke(GetVehicleCompetitorAnalysisUpdateFilterUseCase.Params(request))
        else getVehicleCompetitorAnalysisDataUseCase.invoke(GetVehicleCompetitorAnalysisDataUseCase.Params(request))

        flow
            .onSuccess { onResponseReceived(it) }
            .withErrorHandler(viewModel = this)
            .launchIn(viewModelScope)
    }

    /**
     * Stores the response, caches the core filters, then rebuilds rows. At step 0 toCategoryItems
     * ignores the category list passed here and rebuilds the root rows from the response's
     * selection flags.
     */
    private fun onResponseReceived(response: VehicleProCompetitorAnalysisReportsResponse) {
        _uiState.value = CompetitorAnalysisFilterScreenUIState.Success(response)
        _filters.value = extractCoreFilters(response)
        val categoryFilter = response.filters?.firstOrNull {
            it.key.name.lowercase() == RootCategoryType.CATEGORY.toLowerCaseName()
        }
        val items = toCategoryItems(categoryFilter?.list ?: emptyList())
        _categories.value = items
    }

    /**
     * Keeps a filter only when its lowercased key name is one of the three root type names; any
     * other filter is dropped.
     */
    private fun extractCoreFilters(response: VehicleProCompetitorAnalysisReportsResponse): List<Filter> =
        response.filters.orEmpty().filter {
            listOf(
                RootCategoryType.CATEGORY,
                RootCategoryType.BRAND,
                RootCategoryType.SERIES
            ).map { it.toLowerCaseName() }.contains(
                it.key.name.lowercase()
            )
        }

    /**
     * At step 0 the passed items are ignored. Deeper levels map each item to a row keyed
     * "category", turning a null id or label into "" and a null selected into false.
     */
    private fun toCategoryItems(items: List<FilterSubItem>): List<FilterCategoryItems> {
        return if (_stepIndex.value == 0) {
            resetAndBuildCategories()
        } else {
            items.map {
                FilterCategoryItems(
                    id = it.id.orEmpty(),
                    label = it.label.orEmpty(),
                    selected = it.selected ?: false,
                    subCategories = it.subCategories,
                    key = RootCategoryType.CATEGORY.toLowerCaseName()
                )
            }
        }
    }

    /**
     * One root row per RootCategoryType entry, built like createRootCategory, so every label
     * reflects the selections just re-derived.
     */
    private fun buildRootCategories(): List<FilterCategoryItems> =
        RootCategoryType.entries.map {
            FilterCategoryItems(
                id = it.name.lowercase(),
                label = it.label,
                selected = true,
                selectedItem = joinSelectedLabels(it.name.lowercase()),
                key = it.name.lowercase(),
                subCategories = arrayListOf(
                    FilterSubItem(
                        id = "",
                        label = "",
                        selected = false
                    )
                )
            )
        }.toMutableList()

    /**
     * Brand: the brands of the response item equal to the selected category. Series: the response
     * items equal to a selected brand that have a non-null series list, each carrying its series.
     * maxSelectionCount 0 becomes null.
     */
    fun buildMultiFilterUiModel(key: String): MultiFilterUiModel {
        val filter = _filters.value.firstOrNull { it.key.name.lowercase() == key }

        val subItems = when (key) {
            RootCategoryType.BRAND.toLowerCaseName() ->
                filter?.list?.find { it == _selectedSubItem.value }?.brands.orEmpty()
            RootCategoryType.SERIES.toLowerCaseName() ->
                filter?.list?.flatMap { category ->
                    if (_brandItems.value.any { it == category }) {
                        if(category.series!=null) listOf(category) else emptyList()
                    } else emptyList()
                }.orEmpty()
            else -> emptyList()
        }
        // Series title: "Model" when any shared selected id is in specialModelIds (e.g. ids [40] →
        // "Model"); otherwise, and for every other key, the filter's own title.
        var label:String?
        if(key == RootCategoryType.SERIES.toLowerCaseName()){
            label= if(!CompetitorAnalysisSharedData.selectedIds.isEmpty()) {
                if(CompetitorAnalysisSharedData.selectedIds.any { specialModelIds.contains(it) }) "Model" else filter?.title
            }
            else filter?.title
        }else  label=filter?.title
        return MultiFilterUiModel(
            title = label,
            key = filter?.key?.name?.lowercase(),
            multiSelect = filter?.multiSelect,
            list = subItems.map { it.toUiModel() },
            maxSelectionCount = filter?.maxSelectionCount.toNullIfZero()
        )
    }

    /**
     * 0 → null, 3 → 3, null → null.
     */
    private fun Int?.toNullIfZero(): Int? = this.takeIf { it != 0 }

    /**
     * The step is raised before the rows are rebuilt, so toCategoryItems takes its non-root branch
     * and maps the children to rows.
     */
    private fun pushNavigationLevel(items: FilterCategoryItems, list: List<FilterSubItem>) {
        _stepIndex.value += 1
        _titleHistory.value.add(items.label)
        _title.value = items.label
        _categories.value = toCategoryItems(list)
    }

    /**
     * The backup is taken before the child lookup, so a click with no children still replaces the
     * backup without navigating.
     */
    fun onCategoryItemClick(filterCategoryItems: FilterCategoryItems) {
        _backupCategories.value = _categories.value
        val children = getChildItems(filterCategoryItems)
        if (children.isNotEmpty()) pushNavigationLevel(filterCategoryItems, children)
    }

    /**
     * Does nothing at the root. Returning to step 0 rebuilds the rows from the flags; any other
     * level restores the single backup.
     */
    fun navigateBack() {
        if (_stepIndex.value > 0) {
            _stepIndex.value -= 1
            _titleHistory.value.removeLastOrNull()
            if (_stepIndex.value == 0) resetToRootLevel()
            else restorePreviousLevel()
        }
    }

    /**
     * Reads the brand model rebuilt from the current flags; a null label becomes "".
     */
    fun getSelectedBrandLabels(): List<String> {
        return buildMultiFilterUiModel(key = RootCategoryType.BRAND.toLowerCaseName()).list
            ?.filter { it.selected == true }
            ?.map { it.label ?: "" }
            .orEmpty()
    }
    /**
     * Uses only tracked selections keyed "category" that have a non-empty label and a flag of
     * true.
     */
    fun getSelectedCategoryLabels(): List<String> {
        return _selectedItems.value
            .filter { it.key.lowercase() == RootCategoryType.CATEGORY.toLowerCaseName() }
            .filter { !it.item.label.isNullOrEmpty() }
            .filter { it.item.selected == true }
            .map { it.item.label.orEmpty() }
    }
    /**
     * Any key other than the three root types gives "".
     */
    private fun joinSelectedLabels(key: String): String {
        return when (key) {
            RootCategoryType.CATEGORY.toLowerCaseName() -> getSelectedCategoryLabels().joinToString(",")
            RootCategoryType.BRAND.toLowerCaseName() -> getSelectedBrandLabels().joinToString(",")
            RootCategoryType.SERIES.toLowerCaseName() -> getSelectedSeriesLabels().joinToString(",")
            else -> ""
        }
    }
    /**
     * Flattens the selected series of every brand row in the series model; a null label becomes
     * "".
     */
    fun getSelectedSeriesLabels(): List<String> {
        return buildMultiFilterUiModel(key = RootCategoryType.SERIES.toLowerCaseName()).list
            ?.flatMap { brand ->
                brand.series?.filter { it.selected == true }?.map { it.label ?: "" } ?: emptyList()
            } ?: emptyList()
    }
    /**
     * Depth-first in list order. A leaf (null subCategories) is returned when its flag is true or
     * null; an empty subCategories list yields nothing from that branch.
     */
    fun findSelectedLeaf(items: List<FilterSubItem>?): FilterSubItem? {
        items?.forEach { sub ->
            when {
                sub.subCategories == null -> if (sub.selected != false) return sub
                else -> findSelectedLeaf(sub.subCategories)?.let { return it }
            }
        }
        return null
    }

    /**
     * Root row ids are lowercased type names, matched against the response filter keys; returns
     * empty until a Success state exists.
     */
    private fun findFilterSubItems(items: FilterCategoryItems): List<FilterSubItem> {
        return _uiState.value.let { ui ->
            (ui as? CompetitorAnalysisFilterScreenUIState.Success)?.data?.filters
                ?.firstOrNull { it.key.name.lowercase() == items.id }
                ?.list
        } ?: emptyList()
    }
    private fun getChildItems(items: FilterCategoryItems): List<FilterSubItem> =
        if (_stepIndex.value == 0) findFilterSubItems(items) else findCategoryItemChildren(items)

    private fun getSubItemsForType(
        item: FilterSubItem,
        type: String,
    ): List<FilterSubItem>? = when (type) {
        RootCategoryType.BRAND.toLowerCaseName() -> item.brands
        RootCategoryType.SERIES.toLowerCaseName() -> item.series
        else -> null
    }

    /**
     * Finds the clicked row among the current rows by id and returns its sub-categories, or empty
     * when none match.
     */
    private fun findCategoryItemChildren(items: FilterCategoryItems): List<FilterSubItem> =
        _categories.value
            .firstOrNull { it.id == items.id }
            ?.subCategories?.filterIsInstance<FilterSubItem>()
            ?: emptyList()
    /**
     * Index 1 is the brand row and 2 the series row; an index out of range is ignored.
     */
    private fun clearLabelAt(index: Int) {
        _categories.value.getOrNull(index)?.selectedItem = null
    }
    private fun clearBrandAndSeriesSelection() {
        clearSelectionsForType(RootCategoryType.BRAND.toLowerCaseName())
        clearSelectionsForType(RootCategoryType.SERIES.toLowerCaseName())
    }
    /**
     * Leaves the step index and title stack as they are; navigateBack has already moved them.
     */
    fun resetToRootLevel() {
        _backupCategories.value = emptyList()
        _categories.value = resetAndBuildCategories()
        _title.value = "Filtre"
    }

    /**
     * Clears the flags on every nested brand or series item of the matching filter, then empties
     * that type's list and its row label.
     */
    private fun clearSelectionsForType(type: String) {
        _filters.value
            .filter { it.key.name.lowercase() == type }
            .flatMap { it.list.orEmpty() }
            .flatMap { getSubItemsForType(it, type).orEmpty() }
            .forEach { it.selected = false }

        clearTypeSelections(type)
    }

    private fun clearTypeSelections(type: String) {
        when (type) {
            RootCategoryType.BRAND.toLowerCaseName() -> {
                _brandItems.value.clear()
                clearLabelAt(1)
            }
            RootCategoryType.SERIES.toLowerCaseName() -> {
                _seriesItems.value.clear()
                clearLabelAt(2)
            }
        }
    }

    /**
     * Full return to root: rows rebuilt from the flags, step 0, no backup, and the title stack
     * reset to one "Filtre" entry.
     */
    fun resetFilterState() {
        _categories.value = resetAndBuildCategories()
        _stepIndex.value = 0
        _backupCategories.value = emptyList()
        _title.value = "Filtre"
        _titleHistory.value = mutableListOf("Filtre")
    }
    private fun restorePreviousLevel() {
        _categories.value = _backupCategories.value
        // Falls back to "Filtre" if the title stack is empty.
        _title.value = _titleHistory.value.lastOrNull() ?: "Filtre"
    }

    /**
     * Order matters: tracked selections and the series list are emptied first so re-adding from
     * the flags leaves no duplicates, and the rows are built last so their labels read the fresh
     * state.
     */
    private fun resetAndBuildCategories(): List<FilterCategoryItems> {
        _selectedItems.value = arrayListOf()
        clearSeriesItems()
        reapplySelectedFilters()
        return buildRootCategories()
    }

    /**
     * Every call adds to _selectedItems. Category sets the chosen item, brand adds only items not
     * already listed, and series always appends.
     */
    private fun addSelection(
        item: FilterSubItem,
        key: String,
        type: RootCategoryType
    ) {
        val selectedItem = SelectedItemModel(key, item)
        when (type.toLowerCaseName()) {
            RootCategoryType.CATEGORY.toLowerCaseName() -> {
                _selectedSubItem.value = item
            }
            RootCategoryType.BRAND.toLowerCaseName() -> {
                if (!_brandItems.value.contains(item)) _brandItems.value.add(item)
            }
            RootCategoryType.SERIES.toLowerCaseName() -> {
                _seriesItems.value.add(item)
            }
        }
        _selectedItems.value.add(selectedItem)
    }
    /**
     * Dispatches on the lowercased filter key; filters with any other key are skipped.
     */
    private fun reapplySelectedFilters() {
        _filters.value.forEach { filter ->
            val key = filter.key.name.lowercase()
            when (key) {
                RootCategoryType.CATEGORY.toLowerCaseName() ->
                    applyFilterSelection(filter, RootCategoryType.CATEGORY)
                RootCategoryType.BRAND.toLowerCaseName() ->
                    applyFilterSelection(filter, RootCategoryType.BRAND)
                RootCategoryType.SERIES.toLowerCaseName() ->
                    applyFilterSelection(filter, RootCategoryType.SERIES)
            }
        }
    }
    private fun applyFilterSelection(filter: Filter, type: RootCategoryType) {
        when (type) {
            RootCategoryType.CATEGORY -> selectCategoryFilter(filter)
            RootCategoryType.BRAND, RootCategoryType.SERIES -> selectChildrenOfType(filter, type)
        }
    }
    /**
     * Only the first leaf found is considered, and it is tracked only when its flag is true, not
     * null.
     */
    private fun selectCategoryFilter(filter: Filter) {
        findSelectedLeaf(filter.list)?.let { selected ->
            if (selected.selected == true) {
                addSelection(selected, filter.key.name.lowercase(), RootCategoryType.CATEGORY)
            }
        }
    }
    /**
     * Tracks every nested brand or series item flagged true across all items of the filter.
     */
    private fun selectChildrenOfType(filter: Filter, type: RootCategoryType) {
        filter.list?.forEach { item ->
            getSubItemsForType(item, type.toLowerCaseName())
                ?.filter { it.selected == true }
                ?.forEach { subItem ->
                    addSelection(subItem, filter.key.name.lowercase(), type)
                }
        }
    }

    /**
     * The clicked row is captured before the reset. Then row 0's label and the chosen item are
     * set, brand and series flags and labels are cleared, and the category flag in the response
     * data is moved to the clicked item.
     */
    fun onCategorySelected(filterCategoryItems: FilterCategoryItems) {
        val selected = toSelectedItemModel(filterCategoryItems)
        resetFilterState()
        applySelectedItem(selected)
        clearBrandAndSeriesSelection()
        syncCategorySelection(filterCategoryItems)
    }

    /**
     * Copies only id, label and selected into a new sub-item keyed "category".
     */
    private fun toSelectedItemModel(item: FilterCategoryItems): SelectedItemModel =
        SelectedItemModel(
            key = RootCategoryType.CATEGORY.toLowerCaseName(),
            item = FilterSubItem(
                id = item.id,
                label = item.label,
                selected = item.selected
            )
        )
    private fun applySelectedItem(selected: SelectedItemModel) {
        _categories.value[0].selectedItem = selected.item.label
        _selectedSubItem.value = selected.item
    }
    /**
     * Two passes: clear every category flag at every depth, then set the flag on the leaf whose id
     * and label both match.
     */
    private fun syncCategorySelection(item: FilterCategoryItems) {
        _filters.value
            .find { it.key.name.lowercase() == RootCategoryType.CATEGORY.toLowerCaseName() }
            ?.list
            ?.let { deselectAll(it) }
        _filters.value
            .find { it.key.name.lowercase() == RootCategoryType.CATEGORY.toLowerCaseName() }
            ?.list
            ?.let { selectMatchingSubItem(it, item.id, item.label) }
    }
    /**
     * Recurses through all depths; a null list ends the branch.
     */
    private fun deselectAll(items: List<FilterSubItem>?) {
        items?.forEach { sub ->
            if (sub.selected != false) sub.selected = false
            deselectAll(sub.subCategories)
        }
    }
    /**
     * A leaf is set only when both id and label equal the given values.
     */
    private fun selectMatchingSubItem(
        items: List<FilterSubItem>?,
        id: String,
        label: String
    ): FilterSubItem? {
        items?.forEach { sub ->
            if (sub.subCategories == null) {
                if (sub.id == id && sub.label == label) sub.selected = true
            } else {
                selectMatchingSubItem(sub.subCategories, id, label)?.let {
                    if (it.id == id && it.label == label) it.selected = true
                }
            }
        }
        return null
    }
    /**
     * Maps a type key to its root-row index; -1 (for category and unknown keys) makes
     * selectFilterItem return without change.
     */
    private fun getRootLevel(key: String): Int = when (key) {
        RootCategoryType.BRAND.toLowerCaseName() -> 1
        RootCategoryType.SERIES.toLowerCaseName() -> 2
        else -> -1
    }
    /**
     * An empty list returns at once, so existing selections stay as they are.
     */
    fun applySelectedFilters(selectedFilterList: List<FilterCheckboxItemDataModel>) {
        if (selectedFilterList.isEmpty()) return
        clearDependentSelections(selectedFilterList)
        applySelectedCheckboxes(selectedFilterList)
        _categories.value = resetAndBuildCategories()
    }
    /**
     * Groups the picks by lowercased key. Brand picks clear both brand and series flags, since
     * series items are shown per selected brand; series picks clear only series flags.
     */
    private fun clearDependentSelections(
        selectedFilterList: List<FilterCheckboxItemDataModel>
    ) {
        val groupedByType = selectedFilterList.groupBy { it.key.lowercase() }

        groupedByType.forEach { (type, values) ->
            when (type) {
                RootCategoryType.BRAND.toLowerCaseName() -> {
                    clearSelectionsForType(RootCategoryType.BRAND.toLowerCaseName())
                    clearSelectionsForType(RootCategoryType.SERIES.toLowerCaseName())
                    clearSeriesItems()
                }
                RootCategoryType.SERIES.toLowerCaseName() -> {
                    val hasBrandInType = values.any { it.key.lowercase() == RootCategoryType.BRAND.toLowerCaseName() }
                    if (hasBrandInType) return@forEach

                    clearSelectionsForType(RootCategoryType.SERIES.toLowerCaseName())
                }
            }
        }
    }

    private fun applySelectedCheckboxes(
        selectedFilterList: List<FilterCheckboxItemDataModel>
    ) {
        selectedFilterList.forEach { filterItem ->
            val type = filterItem.key.lowercase()
            val index = getRootLevel(filterItem.key)
            selectFilterItem(type, filterItem, index)
        }
    }
    /**
     * Brand picks match nested items only under the response item whose id equals the selected
     * category; series picks search every item. Labels appended here land on the current rows,
     * which applySelectedFilters then replaces with rows labelled from the flags.
     */
    private fun selectFilterItem(
        type: String,
        filterItem: FilterCheckboxItemDataModel,
        index: Int
    ) {
        if (index == -1) return
        _filters.value
            .filter { it.key.name.lowercase() == type }
            .forEach { filter ->
                filter.list?.forEach { subItem ->
                    if (!matchesSelectedBrand(type, subItem.id.orEmpty())) return@forEach
                    getSubItemsForType(subItem, type)?.forEach { sub ->
                        if (sub.id == filterItem.id) {
                            sub.selected = true
                            appendLabel(index, filterItem.name)
                        }
                    }
                }
            }
    }
    // Brand items match only the selected category; series items always match
    private fun matchesSelectedBrand(type: String, id: String): Boolean {
        return (type == RootCategoryType.BRAND.toLowerCaseName() && id == _selectedSubItem.value?.id) ||
                (type == RootCategoryType.SERIES.toLowerCaseName())
    }
    /**
     * Each call adds the label plus a comma, e.g. "" → "A," → "A,B,".
     */
    private fun appendLabel(index: Int, label: String) {
        _categories.value.getOrNull(index)?.let {
            it.selectedItem = it.selectedItem.orEmpty() + label + ","
        }
    }
    fun clearSeriesItems() {
        _seriesItems.value.clear()
    }

    /**
     * A series row shows "Model" when any shared selected id is in specialModelIds; every other
     * case returns the row's own label.
     */
    fun resolveDisplayLabel(filterCategoryItem: FilterCategoryItems): String {
        if(filterCategoryItem.key==RootCategoryType.SERIES.toLowerCaseName()){
            if(!CompetitorAnalysisSharedData.selectedIds.isEmpty()){
                return if(CompetitorAnalysisSharedData.selectedIds.any { specialModelIds.contains(it) }) "Model" else filterCategoryItem.label
            }
        }
        else return filterCategoryItem.label

        return filterCategoryItem.label
    }
}
