package com.jalvera.feature.london.ui.filter.filterdialog

import androidx.compose.runtime.Composable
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
    onResume: ((FilterOptionDomainModel?) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onSelected: ((FilterOptionDomainModel?) -> Unit)? = null,
    checkedValues: HashMap<String, ArrayList<String>>? = null,
){
    // find matching item
    val matchingItem = foundValues?.firstOrNull { it.name == filterObject?.name }

    // which filter will be use for user
    when(filterObject?.type){
        // The selected value is passed to the dialog as values, and may be null.
        FilterType.RANGE -> {
            filterRangeDialog(
                filterObject = filterObject,
                values = matchingItem,
                onResume = onResume,
                onDismiss = onDismiss,
            )
        }
        // The values are found by name only; the first match in foundValues wins.
        FilterType.MULTIPLE_SELECTION -> {
            filterMultipleSelectionDialog(
                filterObject = filterObject,
                values = matchingItem,
                onResume = onResume,
                onDismiss = onDismiss,
            )
        }
        // Only the dependent dialog receives onSelected and checkedValues. The other types ignore
        // both.
        FilterType.DEPENDENT -> {
            filterDependentDialog(
                filterObject = filterObject,
                values = matchingItem,
                onResume = onResume,
                onDismiss = onDismiss,
                onSelected = onSelected,
                checkedValues = checkedValues
            )
        }
        else -> {
        }
    }
}
