/*
 * Renders the filter drawer as one lazy list plus an optional dialog. The only local state is
 * which option was tapped, and that state decides whether FilterDecider is shown. Applied values
 * come in from the caller as appliedFilters and are matched to the drawer's options by name. The
 * drawer never edits them itself: confirm forwards the chosen pair to onFilterApplied, and reset
 * goes to onResetFilterClicked.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.R
import com.jalvera.arch.ui.london.ui.common.FilterDecider
import com.jalvera.common.components.theme.LinkTextColor
import com.jalvera.common.components.theme.TitleTextColor
import com.jalvera.common.components.theme.backgroundColor
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.withTestTag
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterItem
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption

/**
 * The bid list's filter drawer: a title row with a reset link, then one row per filter option
 * showing what is applied for it. Tapping a row opens that option's dialog (FilterDecider); a
 * confirmed value goes to [onFilterApplied].
 */
@Composable
internal fun FilterDrawer(
    filterList: MutableState<List<FilterOption>>,
    onFilterApplied: (Pair<String, String>) -> Unit,
    onDependentItemClicked: (String) -> Unit,
    dependentItems: HashMap<String, List<FilterItem>>,
    appliedFilters: List<FilterOption>?,
    onResetFilterClicked: () -> Unit,
) {
    // Holds the option whose dialog is open, with null meaning no dialog. Because it is remembered
    // here, it is lost, and any open dialog closes, when the drawer leaves composition.
    val clickedFilterOption = remember { mutableStateOf<FilterOption?>(null) }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .withTestTag("filter_drawer"),
    ) {
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.filter_drawer_title),
                    modifier = Modifier.weight(1f),
                    color = TitleTextColor,
                    fontSize = 16.sp,
                )
                // The reset link is only offered while some filter is applied.
                if (!appliedFilters.isNullOrEmpty()) {
                    Text(
                        text = "Temizle",
                        modifier = Modifier
                            .clickable { onResetFilterClicked() }
                            .withTestTag("filter_drawer_reset"),
                        color = LinkTextColor,
                        fontSize = 14.sp,
                    )
                }
            }
            Divider(color = paletteColor17, thickness = 1.dp)
        }
        // Rows follow filterList order. Reading filterList.value means assigning a new list
        // recomposes the drawer. The applied entry is the first one whose name equals the option's
        // name, and later entries with the same name are ignored.
        items(filterList.value) { filterOption ->
            val appliedItem = appliedFilters?.firstOrNull { it.name == filterOption.name }
            // Tapping a row only stores the option. The dialog appears on the next recomposition,
            // through the block at the end.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { clickedFilterOption.value = filterOption }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .withTestTag("filter_drawer_item"),
            ) {
                Text(text = filterOption.text.orEmpty(), fontSize = 15.sp)
                // Joins the texts of the applied option's items and skips null texts. For example,
                // items with texts A, null and B give "A, B". With no match, no items, or only
                // null texts, the summary is null or empty and its line is left out.
                val summary = appliedItem?.items?.mapNotNull { it.text }?.joinToString(", ")
                if (!summary.isNullOrEmpty()) {
                    Text(text = summary, color = LinkTextColor, fontSize = 13.sp)
                }
            }
            Divider(color = paletteColor17, thickness = 0.5.dp)
        }
    }
    // Composed after the list rather than inside it, so the dialog does not scroll away with the
    // rows. Confirm and cancel both reset the state to null, which removes the dialog. Category
    // taps go to onDependentItemClicked and leave the state unchanged.
    clickedFilterOption.value?.let { filterOption ->
        FilterDecider(
            filterOption = filterOption,
            onConfirm = { value ->
                onFilterApplied(value)
                clickedFilterOption.value = null
            },
            onCategoryClicked = onDependentItemClicked,
            onCancel = { clickedFilterOption.value = null },
            dependentItems = dependentItems,
            appliedFilters = appliedFilters,
        )
    }
}
