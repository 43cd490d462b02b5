/*
 * Picks which filter dialog to show for one filter option by its type, and hands each dialog the
 * option's earlier applied entry and the caller's callbacks. Only the dependent dialog also gets
 * the sub-item loader and the map of dependent items.
 */
package com.jalvera.london.ui.filterdialog

import androidx.compose.runtime.Composable
import com.jalvera.london.data.remote.model.filter.FilterItem
import com.jalvera.london.data.remote.model.filter.FilterOption
import com.jalvera.london.data.remote.model.filter.FilterType
import java.util.HashMap

@Composable
fun FilterDecider(
  option: FilterOption?,
  appliedFilters: List<FilterOption>?,
  onPositiveClick: ((Pair<String, String>) -> Unit)? = null,
  onNegativeClick: (() -> Unit)? = null,
  getDependedSubItems: ((key: String) -> Unit)? = null,
  dependentItems: HashMap<String, List<FilterItem>>? = null
) {
  // Matches on name and the first match wins; a null list or no match gives null, so the dialog
  // opens with no prior selection.
  val previouslySelectedOption = appliedFilters?.firstOrNull { it.name == option?.name }
  // A null option gives a null type, which falls to the empty branch, so nothing is drawn.
  when (option?.type) {
    FilterType.RANGE ->
      FilterRangeDialog(
        filterOption = option,
        appliedItem = previouslySelectedOption,
        onPositiveClick = onPositiveClick,
        onNegativeClick = onNegativeClick
      )
    FilterType.MULTIPLE_SELECTION ->
      FilterMultipleSelectionDialog(
        filterOption = option,
        appliedItem = previouslySelectedOption,
        onPositiveClick = onPositiveClick,
        onNegativeClick = onNegativeClick
      )
    FilterType.DEPENDENT ->
      FilterDependentDialog(
        filterOption = option,
        appliedItem = previouslySelectedOption,
        onPositiveClick = onPositiveClick,
        onNegativeClick = onNegativeClick,
        getDependedSubItems = getDependedSubItems,
        dependentItems = dependentItems
      )
    else -> {}
  }
}
