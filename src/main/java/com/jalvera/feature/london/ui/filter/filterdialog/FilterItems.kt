/*
 * Compose pieces for a filter dialog: a flat checkbox row, an expandable group whose sub-item
 * checkboxes edit a shared query map, and a top bar that turns that map into a query pair on
 * confirm. The caller owns the SnapshotStateMap, which maps a group's queryText to the queryTexts
 * selected in that group. FilterDependentItem adds and removes entries in it, and
 * FilterDependentTopBar copies it when confirm is tapped. Selection callbacks pass the item's
 * queryText, or an empty string when it is null.
 */
package com.jalvera.feature.london.ui.filter.filterdialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.testId
import com.jalvera.domain.london.model.response.filter.FilterItemDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItem
import com.jalvera.feature.london.ui.components.expandableitem.ExpandableItemData
import com.jalvera.feature.london.ui.filter.FilterQueryUtils
import com.ixterio.theme.SColor

/**
 * Stateless row whose checked value comes from the caller. A row click and a checkbox change
 * report the same queryText, so the caller must flip checked itself.
 */
@Composable
fun FilterCheckItem(
    filterItem: FilterItemDomainModel,
    checked: Boolean,
    onItemSelected: ((String) -> Unit)? = null
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onItemSelected?.invoke(filterItem.queryText ?: "") }
                .testId("filter_check_item"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The new isChecked value is ignored; whether this is a select or a deselect is left to
        // the caller.
        Checkbox(
            checked = checked,
            onCheckedChange = { isChecked ->
                onItemSelected?.invoke(filterItem.queryText ?: "")
            },
            colors =
                CheckboxDefaults.colors(
                    checkedColor = SColor.Primitive.primary(),
                    uncheckedColor = paletteColor15
                )
        )
        Text(
            filterItem.text ?: "",
            color = paletteColor11,
            fontSize = 17.sp
        )
    }
}

/**
 * Group card whose sub-items come from subItemsByName under this group's queryText. Toggles go
 * into queryMap under the same key, and a badge shows how many are selected. Opening or closing
 * the card also calls onItemSelected with the group's queryText.
 */
@Composable
fun FilterDependentItem(
    queryMap: SnapshotStateMap<String, ArrayList<String>>,
    filterItem: FilterItemDomainModel,
    onItemSelected: ((String) -> Unit)?,
    subItemsByName: HashMap<String, List<FilterItemDomainModel>>?
) {
    val expanded = remember { mutableStateOf(false) }
    // The nullable key type lets the badge lookup accept a null queryText, which simply finds no
    // count.
    val countMap = remember { mutableStateMapOf<String?, Int>() }
    val queryName = filterItem.queryText

    // Sync the selected-count badge with the current query selections
    for (key in queryMap.keys) {
        // Runs on every recomposition and copies sizes for every key in queryMap, not just this
        // group. Counts are only written here, so a key that leaves queryMap keeps its last count.
        countMap[key] = queryMap[key]?.size ?: 0
    }

    // Expanded state is local to this composable, so each group opens and closes on its own.
    ExpandableItem(
        ExpandableItemData(
            onCardArrowClick = {
                expanded.value = !expanded.value
                onItemSelected?.invoke(queryName ?: "")
            },
            expanded = expanded.value,
            headerContent = {
                Text(
                    text = filterItem.text ?: "",
                    modifier = Modifier.padding(start = 14.dp).testId("filter_depend_item_text"),
                    color = paletteColor11,
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center
                )
            },
            expandableContent = {
                Column(
                    modifier = Modifier.fillMaxSize().testId("filter_dialog_content"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // If queryName is null or has no sub-items, the expanded area renders nothing.
                    subItemsByName?.get(queryName)?.forEachIndexed { index, subItem ->

                        val checked = remember { mutableStateOf(false) }
                        // This is reassigned from queryMap on each recomposition, so the checkbox
                        // follows the shared map. The remembered state is only a slot for the
                        // local toggle below.
                        checked.value = queryMap[queryName]?.contains(subItem.queryText) ?: false
                        // With three sub-items, only index 2 counts as last and gets the
                        // full-width closing divider.
                        val isLastItem = index == (subItemsByName?.get(queryName) ?: emptyList()).size - 1

                        FilterDependentSubItem(
                            filterItem = subItem,
                            checked = checked.value,
                            onItemSelected = { queryText ->
                                queryName?.let { queryName ->
                                    if (!queryMap[queryName].isNullOrEmpty() &&
                                        queryMap[queryName]?.contains(queryText) == true
                                    ) {
                                        // Removal happens only when the text is present. Because
                                        // add runs only when contains is false, a text is never
                                        // stored twice.
                                        checked.value = false
                                        queryMap[queryName]?.remove(queryText)
                                    } else {
                                        checked.value = true
                                        // A non-empty list is appended to in place, while a
                                        // missing or empty list is replaced. For example, after
                                        // removing the only entry "a" the key holds an empty list,
                                        // and selecting "b" then stores a new list ["b"].
                                        if (!queryMap[queryName].isNullOrEmpty()) {
                                            queryMap[queryName]?.add(queryText)
                                        } else {
                                            queryMap[queryName] = arrayListOf(queryText)
                                        }
                                    }
                                    // Adding to or removing from the ArrayList in place is not a
                                    // write to the SnapshotStateMap, so it triggers no
                                    // recomposition on its own. Setting checked and countMap here
                                    // is what updates the checkbox and the badge.
                                    countMap[queryName] = queryMap[queryName]?.size ?: 0
                                }
                            },
                            isLast = isLastItem
                        )
                    }
                }
            },
            badgeCount = countMap[queryName],
            colorChangeEnabled = true
        )
    )
}

/**
 * One sub-item row, with its label at the start and its checkbox at the end of the same Box. A
 * checkbox change reports the sub-item's queryText, and the parent decides the new state.
 */
@Composable
private fun FilterDependentSubItem(filterItem: FilterItemDomainModel, checked: Boolean, onItemSelected: ((String) -> Unit)? = null, isLast: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth().testId("filter_depend_sub_item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testId("filter_depend_sub_item_box"),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                filterItem.text ?: "",
                modifier = Modifier.align(Alignment.CenterStart).testId("filter_depend_sub_item_text"),
                color = paletteColor11,
                fontSize = 17.sp
            )
            Checkbox(
                checked = checked,
                onCheckedChange = { isChecked ->
                    onItemSelected?.invoke(filterItem.queryText ?: "")
                },
                modifier = Modifier.align(Alignment.CenterEnd).testId("filter_depend_sub_item_checkbox"),
                colors = CheckboxDefaults.colors(
                    checkedColor = SColor.Primitive.primary(),
                    uncheckedColor = paletteColor15
                )
            )
        }
        // Rows that are not last get an inset divider with a small top gap, which separates the
        // items inside the group.
        if (!isLast) {
            Divider(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 5.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = paletteColor14
            )
        }
        // The last row gets an edge-to-edge divider instead, which closes off the group.
        if (isLast) {
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = paletteColor14
            )
        }
    }
}

/**
 * Top bar for the dependent filter screen. Back calls onBackClick, and the confirm text turns the
 * shared queryMap into a pair for queryName and passes it to onConfirm.
 */
@Composable
fun FilterDependentTopBar(title: String, onBackClick: (() -> Unit)?, onConfirm: ((Pair<String, String>) -> Unit)?, queryName: String, queryMap: SnapshotStateMap<String, ArrayList<String>>) {
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.testId("filter_depend_top_bar_title"),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        },
        navigationIcon = {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                modifier = Modifier.padding(start = 12.dp).size(24.dp).clickable { onBackClick?.invoke() }.testId("filter_depend_top_bar_back_icon"),
                tint = Color.White,
                contentDescription = "filter_depend_top_bar_back_icon"
            )
        },
        actions = {
            Text(
                modifier = Modifier.padding(end = 10.dp).clickable {
                    // toMap() takes a new map with the current entries at the moment of the click,
                    // though the lists inside are the same objects. FilterQueryUtils builds the
                    // pair from that copy and queryName.
                    onConfirm?.invoke(FilterQueryUtils.mapToQueryPair(queryMap.toMap(), queryName))
                }.testId("filter_depend_top_bar_confirm_text"),
                text = stringResource(id = R.string.b),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    )
}
