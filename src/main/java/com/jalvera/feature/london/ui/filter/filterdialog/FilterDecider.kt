package com.jalvera.feature.london.ui.filter.filterdialog

import androidx.compose.runtime.Composable
import com.jalvera.domain.london.model.response.filter.FilterItemDomainModel
import com.jalvera.domain.london.model.response.filter.FilterOptionDomainModel
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterType
import java.util.HashMap

/** This function choose that which filter will be shown to user
 * @param filterObject; this object contains all attributes for filter
 * @param foundValues; this list may have values which user selected before
 * @param onDismiss; callback when filter dialog dismiss
 * @param onSelected; callback when user selected item from filter dialog tab
 * */
@Composable
fun FilterDecider (
    filterObject: FilterOptionDomainModel? = null,
    foundValues: List<FilterOptionDomainModel>? = null,
    onResume: ((Pair<String, String>) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onSelected: ((String) -> Unit)? = null,
    checkedValues: HashMap<String, List<FilterItemDomainModel>>? = null,
){
    // find matching item
    val matchingItem = foundValues?.firstOrNull { it.name == filterObject?.name }

    // which filter will be use for user
    when(filterObject?.type){
        // The selected value is passed to the dialog as values, and may be null.
        FilterType.RANGE -> {
            FilterRangeDialog(
                it = filterObject,
                live = matchingItem,
                onSubmit = onResume,
                onDismiss = onDismiss,
            )
        }
        // The values are found by name only; the first match in foundValues wins.
        FilterType.MULTIPLE_SELECTION -> {
            FilterMultipleSelectionDialog(
                it = filterObject,
                appliedItem = matchingItem,
                onSubmit = onResume,
                onDismiss = onDismiss,
            )
        }
        // Only the dependent dialog receives onSelected and checkedValues. The other types ignore
        // both.
        FilterType.DEPENDENT -> {
            FilterDependentDialog(
                option = filterObject,
                parent = matchingItem,
                onSubmit = onResume,
                onDismiss = onDismiss,
                onItemChanged = onSelected,
                selectionMap = checkedValues
            )
        }
        else -> {
        }
    }
}
