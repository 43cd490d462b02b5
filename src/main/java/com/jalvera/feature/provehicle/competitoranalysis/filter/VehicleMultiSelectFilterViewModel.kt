/*
 * Turns the filter argument found in saved state into a flat checkbox list and tracks the user's
 * selection in it. During construction, init calls buildItems, which flattens the parsed groups
 * into rows and then runs updateSelection over every row. That sets the limit and all-selected
 * flags that the screen observes through the exposed flows.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import androidx.lifecycle.SavedStateHandle
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.feature.provehicle.competitoranalysis.filter.model.FilterCheckboxItemDataModel
import com.jalvera.feature.provehicle.competitoranalysis.filter.model.FilterSubItemUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

@HiltViewModel
class VehicleMultiSelectFilterViewModel @Inject constructor(
    savedState: SavedStateHandle
) : SahiViewModel(savedState) {

    private val items = MutableStateFlow<List<FilterCheckboxItemDataModel>>(emptyList())
    val itemsFlow: StateFlow<List<FilterCheckboxItemDataModel>> = items.asStateFlow()

    private val allSelected = MutableStateFlow(false)
    val allSelectedFlow = allSelected.asStateFlow()

    private val limitReached = MutableStateFlow(false)
    val limitReachedFlow = limitReached.asStateFlow()

    /**
     * Parsed once, on first use, from the "arg" string in saved state. It is null when no such
     * string is stored, and the item list then stays empty.
     */
    val data by lazy {
        savedState.get<String>("arg")?.let { value ->
            VehicleMultiSelectFilterArgNavType(
                isNullableAllowed = true,
                json = Json {
                    VehicleMultiSelectFilterArgJsonConfig(this)
                }
            ).parseValue(value)
        }
    }


    val selectedItems: List<FilterCheckboxItemDataModel>
        get() = items.value.filter { it.isSelected }

    /**
     * Every count uses the selection as it stood before this call. Example with maxSelectionCount
     * 3: if 4 non-header rows are already selected, the call returns and nothing changes; if
     * exactly 3 are, limitReached becomes true and the row is still set. A null maxSelectionCount
     * never returns early and leaves limitReached false.
     */
    fun updateSelection(index: Int, checked: Boolean,  maxSelectionCount: Int?) {

        // Header rows are not counted as selections
        val totalManualSelection = items.value.count {it.isSelected && !it.isHeader }
        if (maxSelectionCount != null && totalManualSelection > maxSelectionCount) {
            return
        }
        limitReached.value = maxSelectionCount != null && totalManualSelection == maxSelectionCount
        items.value[index].isSelected = checked
        allSelected.value = totalManualSelection == items.value.count {!it.isHeader}
    }

    /**
     * Copies every row with the new isSelected value, header rows included.
     */
    fun selectAll(checked: Boolean) {
        allSelected.value = checked

        items.value = items.value.map { item ->
            item.copy(isSelected = checked)
        }
    }

    /**
     * Empty strings stand in for a missing id or label, and a missing selected flag counts as
     * false.
     */
    private fun subItemData(model: FilterSubItemUiModel): FilterCheckboxItemDataModel {
        return FilterCheckboxItemDataModel(
            id = model.id ?: "",
            name = model.label ?: "",
            isHeader = false,
            isSelected = model.selected ?: false,
            key = data?.multiFilterUiModel?.key ?: ""
        )
    }

    /**
     * For each entry: non-empty series add their rows, preceded by a header row unless the list
     * has exactly one entry. Otherwise non-empty brands add their rows. An entry with both lists
     * null becomes a row itself, and an entry with empty lists adds nothing. Example: two entries
     * with two series each give six rows.
     */
    fun buildItems() {

        val tempList = mutableListOf<FilterCheckboxItemDataModel>()
        (data?.multiFilterUiModel?.list)?.forEach { subItem ->
            if (subItem.series?.isNotEmpty() == true) {
                // A group header is added only when there is more than one group
                if (data?.multiFilterUiModel?.list?.size != 1) {
                    tempList.add(
                        FilterCheckboxItemDataModel(
                            id = "",
                            name = subItem.label ?: "",
                            isHeader = true,
                            isSelected = false,
                            key = data?.multiFilterUiModel?.key ?: ""
                        )
                    )
                }
                subItem.series?.forEach { subItemData ->
                    tempList.add(subItemData(subItemData))
                }
            } else if (subItem.brands?.isNotEmpty() == true) {
                subItem.brands?.forEach { subSubItemData ->
                    tempList.add(subItemData(subSubItemData))
                }
            } else if (subItem.brands == null && subItem.series == null) {
                tempList.add(subItemData(subItem))
            }
        }

        items.value = tempList

        // Replays each row's initial selection so that limitReached and allSelected are computed
        // from the argument's preselected rows.
        items.value.forEachIndexed { index, item ->
            updateSelection(index, item.isSelected, data?.multiFilterUiModel?.maxSelectionCount)
        }

    }

    /**
     * This block must stay below the flow declarations, because initializers run in order and
     * buildItems writes to those flows.
     */
    init {
        buildItems()
    }
}
