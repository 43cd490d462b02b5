/*
 * Compose pieces for a filter dialog: a top bar with a confirm action, expandable dependent filter
 * items with checkable sub items, and a plain checkable item. The shared state is a
 * SnapshotStateMap from a parent query key to the query texts selected under it. Sub item
 * callbacks in FilterDependentItem add or remove texts in that map and keep per-key badge counts
 * in step. The top bar's confirm action passes the map, read at click time, to
 * FilterQueryUtils.joinMapQuery and hands the resulting pair to onConfirm. FilterCheckItem keeps
 * no state and only reports its query text.
 */
package com.jalvera.london.ui.filterdialog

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
import androidx.compose.material3.HorizontalDivider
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

import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.components.theme.uncheckedBoxColor
import com.jalvera.common.extensions.withTag
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.filter.FilterItem
import com.jalvera.london.ui.components.expandableitem.ExpandableItem
import com.jalvera.london.ui.components.expandableitem.ExpandableItemData
import com.jalvera.london.ui.util.FilterQueryUtils
import com.ixterio.theme.SColor

/**
 * Top bar with a back icon and a confirm action for dependent filters
 */
@Composable
fun FilterDependentTopBar(
    title: String,
    onBackClicked: (() -> Unit)?,
    onConfirm: ((Pair<String, String>) -> Unit)?,
    queryName: String,
    queryMap: SnapshotStateMap<String, ArrayList<String>>,
) {
    // Both click lambdas are remembered and keyed on their inputs, so a new lambda is built only
    // when one of those inputs changes.
    TopAppBar(
        title = {
            Text(
                title,
                modifier = Modifier.withTag("filter_depend_top_bar_title"),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        },
        navigationIcon = {
            val onActionClicked: () -> Unit = remember(onBackClicked) { { onBackClicked?.invoke() } }
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "filter_depend_top_bar_back_icon",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(24.dp)
                    .clickable(onClick = onActionClicked)
                    .withTag("filter_depend_top_bar_back_icon"),
                tint = Color.White
            )
        },
        actions = {
            val onConfirmClick = stringResource(R.string.confirm)
            val onConfirmed: () -> Unit = remember(queryMap, queryName, onConfirm) {
                {
                    // The lambda captures the map itself, not a copy, so selections made after
                    // composition are included. toMap takes a shallow read-only copy when the
                    // click happens, and the ArrayList values are still shared with the live map.
                    val result = FilterQueryUtils.joinMapQuery(queryMap.toMap(), queryName)
                    onConfirm?.invoke(result)
                }
            }
            Text(
                text = onConfirmClick,
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(end = 10.dp)
                    .clickable(onClick = onConfirmed)
                    .withTag("filter_depend_top_bar_confirm_text")
            )
        }
    )
}

/**
 * Selectable sub item of a dependent filter
 */
@Composable
private fun FilterDependentSubItem(
    item: FilterItem,
    isChecked: Boolean,
    onCheckChange: ((String) -> Unit)? = null,
    hideBottomDivider: Boolean,
) {
    // The text sits at the start and the checkbox at the end of the same Box, with a divider below
    // them.
    Column(
        Modifier
            .fillMaxWidth()
            .withTag("filter_depend_sub_item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .withTag("filter_depend_sub_item_box"),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = item.text ?: "",
                color = primaryTextColor(),
                fontSize = 17.sp,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .withTag("filter_depend_sub_item_text")
            )
            // The new checked value is ignored and the item's queryText (or "" when null) is
            // passed instead; the callback works out the toggle from the map.
            Checkbox(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .withTag("filter_depend_sub_item_checkbox"),
                checked = isChecked,
                onCheckedChange = { onCheckChange?.invoke(item.queryText ?: "") },
                colors = CheckboxDefaults
                    .colors(
                        checkedColor = SColor.Primitive.checkedBoxColor(),
                        uncheckedColor = uncheckedBoxColor(),
                    ),
            )
        }
        // A divider is drawn in both branches and only its inset differs. Non-last items get 16dp
        // side and 5dp top padding; the last item, where FilterDependentItem passes true, gets a
        // full-width divider.
        if (!hideBottomDivider) {
            HorizontalDivider(
                color = dividerColor(),
                modifier = Modifier
                    .padding(start = 16.dp, top = 5.dp, end = 16.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
            )
        } else {
            HorizontalDivider(
                color = dividerColor(),
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * Expandable filter item that lists its dependent sub items
 */
@Composable
fun FilterDependentItem(
    queryMap: SnapshotStateMap<String, ArrayList<String>>,
    filterItem: FilterItem,
    onCategoryClicked: ((String) -> Unit)?,
    dependentItems: HashMap<String, List<FilterItem>>?,
) {
    // Local expand/collapse flag, flipped by the header click listener below.
    var isExpanded = remember { mutableStateOf(false) }
    // Badge counts per query key, refilled from queryMap on every recomposition. For example,
    // "area" mapped to two texts gives 2, and a null or empty list gives 0. A key removed from
    // queryMap keeps its last count because the loop only writes keys that are present.
    val badgeListState = remember { mutableStateMapOf<String, Int>() }
    val key = filterItem.queryText
    for (i in queryMap.keys) {
        val sampleList = queryMap[i]
        badgeListState[i] = if (!sampleList.isNullOrEmpty()) {
            sampleList.size
        } else {
            0
        }
    }
    // Null when key is null or not yet in queryMap, and that null is passed on as badgeCount.
    val countValue = badgeListState[key]
    val expandedValue = isExpanded.value
    // Toggles expansion, then reports the key (or "" for null) to onCategoryClicked.
    val expandedListener: () -> Unit =
        remember(onCategoryClicked, key) {
            {
                isExpanded.value = !isExpanded.value
                onCategoryClicked?.invoke(key ?: "")
            }
        }
    ExpandableItem(ExpandableItemData(
        expandedListener,
        expandedValue,
        headerContent = {
            Text(
                text = filterItem.text ?: "",
                color = primaryTextColor(),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(start = 14.dp).withTag("filter_depend_item_text")
            )
        },
        expandableContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxSize().withTag("filter_dialog_content")
            ) {
                // A null dependentItems map or a missing key leaves the column empty.
                dependentItems?.get(key)?.forEachIndexed { i, item ->
                    val check = remember { mutableStateOf(false) }
                    // Overwritten from queryMap on every recomposition, so the map decides the
                    // checked state. remember only keeps the same state object so that writes from
                    // the callback recompose at once.
                    check.value = queryMap[key]?.contains(item.queryText) ?: false
                    val lastIndex = (dependentItems?.get(key) ?: emptyList()).lastIndex
                    // True only for the last sub item; it is passed on as hideBottomDivider.
                    val stopHideDivider = i == lastIndex
                    // Toggle callback. A text already in the key's list is removed and unchecked;
                    // otherwise it is added and checked. For example, with a list of ["x"],
                    // tapping "y" gives ["x","y"] and a badge of 2, and then tapping "x" gives
                    // ["y"] and a badge of 1.
                    val md: (String) -> Unit = remember(key, queryMap) {
                        { queryText ->
                            var keyList = key
                            // With a null key, a tap changes nothing.
                            if (keyList != null) {
                                val list = queryMap[keyList]
                                // A non-empty list goes down the contains check; a null or empty
                                // list goes to the else branch.
                                if (!list.isNullOrEmpty()) {
                                    if (list.contains(queryText)) {
                                        // In-place remove/add on the ArrayList does not notify the
                                        // state map, so the check.value and badge writes are what
                                        // trigger recomposition.
                                        check.value = false
                                        queryMap[keyList]?.remove(queryText)
                                    } else {
                                        check.value = true
                                        if (!queryMap[keyList].isNullOrEmpty()) {
                                            queryMap[keyList]?.add(queryText)
                                        } else {
                                            queryMap[keyList] = arrayListOf(queryText)
                                        }
                                    }
                                } else {
                                    // Here the list is null or empty, so the next check fails and
                                    // a fresh one-element list is stored under the key.
                                    check.value = true
                                    if (!queryMap[keyList].isNullOrEmpty()) {
                                        queryMap[keyList]?.add(queryText)
                                    } else {
                                        queryMap[keyList] = arrayListOf(queryText)
                                    }
                                }
                                // Resyncs this key's badge after the change. Removing the last
                                // text leaves an empty list in the map, which gives 0.
                                badgeListState[keyList] = queryMap[keyList]?.size ?: 0
                            }
                        }
                    }
                    // The last positional argument is hideBottomDivider.
                    FilterDependentSubItem(
                            item = item,
                            isChecked = check.value,
                            onCheckChange = md,
                            stopHideDivider,
                        )
                }
            }
        },
        badgeCount = countValue,
        colorChangeEnabled = true,
    ))
}

/**
 * Checkable filter item
 */
@Composable
fun FilterCheckItem(
    filterItem: FilterItem,
    isChecked: Boolean,
    onCheckChange: ((String) -> Unit)? = null,
) {
    // The whole row and the checkbox report the same value, queryText or "" when null, so a tap on
    // either fires the same callback. The caller owns isChecked.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCheckChange?.invoke(filterItem.queryText ?: "") }
            .withTag("filter_check_item"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(

            checked = isChecked,
            onCheckedChange = { onCheckChange?.invoke(filterItem.queryText ?: "") },
            colors = CheckboxDefaults
                .colors(
                    checkedColor = SColor.Primitive.checkedBoxColor(),
                    uncheckedColor = uncheckedBoxColor(),
                ),
        )
        // Shows an empty label when the item's text is null.
        Text(
            filterItem.text ?: "", color = primaryTextColor(), fontSize = 17.sp,
        )
    }
}
