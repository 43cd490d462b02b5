/*
 * Shows a filter drawer as a lazy list: a title row with an applied-count badge and a reset link,
 * one row per filter loaded by FilterDrawerViewModel, and an inline FilterDecider dialog for the
 * tapped filter. FilterDrawer loads the list once for sessionId and copies the caller's
 * appliedFilters into the view model's pendingSelection, which FilterDrawerTitle reads for its
 * badge. Chosen values go out through onFilterApplied as a Pair. Dependent sub-items are requested
 * from the view model and come back through dependedSubItemsFlow into the open dialog.
 */
package com.jalvera.london.ui.filterdrawer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.backgroundColor
import com.jalvera.common.components.theme.badgeColor
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.titleTextColor
import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.filter.FilterOption
import com.jalvera.london.ui.components.filteritem.FilterItem
import com.jalvera.london.ui.components.filteritem.FilterItemData
import com.jalvera.london.ui.filterdialog.FilterDecider
import com.ixterio.theme.SColor

@Composable
fun FilterDrawer(
    sessionId: Long?,
    appliedFilters: List<FilterOption>?,
    onFilterApplied: ((Pair<String, String>) -> Unit)? = null,
    onResetFilterClicked: (() -> Unit)? = null,
    filterDrawerViewModel: FilterDrawerViewModel = hiltViewModel(),
) {
    val listState = rememberLazyListState()
    val uiState by filterDrawerViewModel.uiStateFlow.collectAsStateWithLifecycle()
    val dependentItems by filterDrawerViewModel.dependedSubItemsFlow.collectAsStateWithLifecycle()
    val openDialog = remember { mutableStateOf(false) }
    // Seeded from the first filter only at first composition, since remember has no key, so it may
    // start null; every row click overwrites it before opening the dialog, so the dialog gets the
    // tapped option.
    val clickedFilterOption = remember {
        mutableStateOf(uiState.filterList?.firstOrNull())
    }

    // Keyed on Unit, so the fetch runs once when the drawer enters composition; a later change of
    // sessionId does not fetch again.
    LaunchedEffect(key1 = Unit) {
        filterDrawerViewModel.getFilterList(sessionId)
    }

    // Re-runs whenever appliedFilters changes, keeping pendingSelection, and so the title badge,
    // in step with the caller's list.
    LaunchedEffect(key1 = appliedFilters) {
        filterDrawerViewModel.pendingSelection.value = appliedFilters
    }

    // Forces left-to-right layout, so the TopEnd badge and CenterEnd reset link stay on the right
    // even in a right-to-left locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .withTestTag("filter_drawer"),
            state = listState,
        ) {

            item {
                FilterDrawerTitle(onResetFilterClicked = onResetFilterClicked)
            }

            // A null filter list yields zero rows.
            items(uiState.filterList?.size ?: 0) { index
                ->

                val item = uiState.filterList?.getOrNull(index = index)

                // Matched by name against the caller's applied filters; a match supplies the
                // subtitle summary, and an unmatched filter shows no subtitle.
                val filteredItem = appliedFilters?.find {
                    it.name == item?.name
                }

                FilterItem(
                    data = FilterItemData(
                        title = item?.text,
                        subTitle = filteredItem?.getSummary(),
                    ),
                    onClick = {
                        clickedFilterOption.value = item
                        openDialog.value = true
                    },
                )
            }

            // The dialog is emitted as an extra item after the filter rows, so it exists only
            // while openDialog is true.
            if (openDialog.value) {
                item {
                    // onPositiveClick forwards the chosen Pair and then closes the dialog;
                    // onNegativeClick only closes it. Sub-item lookups reuse the drawer's
                    // sessionId, and their results return through dependentItems.
                    FilterDecider(
                        option = clickedFilterOption.value,
                        appliedFilters = appliedFilters,
                        onPositiveClick = { value ->

                            onFilterApplied?.invoke(value)
                            openDialog.value = false
                        },
                        onNegativeClick = { openDialog.value = false },
                        getDependedSubItems = { value ->
                            filterDrawerViewModel.getDependedSubItems(value, sessionId)
                        },
                        dependentItems = dependentItems,
                    )
                }
            }
        }
    }
}

/**
 * Uses the default hiltViewModel(), which gives the same FilterDrawerViewModel instance as the
 * drawer's default under the same ViewModelStoreOwner; that shared instance is how it sees
 * pendingSelection.
 */
@Composable
fun FilterDrawerTitle(
    onResetFilterClicked: (() -> Unit)? = null,
    filterDrawerViewModel: FilterDrawerViewModel = hiltViewModel(),
) {
    val appliedFilters by filterDrawerViewModel.pendingSelection.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(horizontal = 16.dp)
            .withTestTag("filter_drawer_title"),
    ) {
        Box {
            Text(
                text = stringResource(id = R.string.filter_drawer_title),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        top = 16.dp,
                        end = 25.dp,
                        bottom = 16.dp,
                    )
                    .withTestTag("filter_drawer_title_text"),
                color = titleTextColor,
                fontSize = 16.sp,
            )

            // count { true } equals the list size, and null counts as zero; three pending filters
            // show a badge reading 3, and none hides the badge.
            val clickCount = appliedFilters?.count { true } ?: 0
            if (clickCount > 0) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(start = 100.dp, top = 8.dp)
                        .withTestTag("filter_drawer_title_count"),
                ) {
                    // A 25dp surface with a 15dp corner radius, more than half its side, so it
                    // draws as a circle behind the centred count.
                    Surface(
                        modifier = Modifier
                            .size(25.dp)
                            .align(Alignment.Center),
                        color = badgeColor,
                        shape = RoundedCornerShape(15.dp),
                    ) {
                    }

                    Text(
                        text = appliedFilters?.size.toString(),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .withTestTag("filter_drawer_title_count_text"),
                        color = Color.White,
                        fontSize = 14.sp,
                    )
                }
            }
        }

        // Same count as the badge, so the reset link appears exactly when the badge does; tapping
        // it only calls onResetFilterClicked, and any clearing is left to the caller.
        val clickCount = appliedFilters?.count { true } ?: 0
        if (clickCount > 0) {
            Text(
                text = stringResource(id = R.string.filter_drawer_reset),
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterEnd).clickable {
                        onResetFilterClicked?.invoke()
                    }.withTestTag("filter_drawer_title_reset"),
                color = SColor.Primitive
                    .linkColor,
                fontSize = 14.sp,
            )
        }
    }
    HorizontalDivider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth(),
        color = dividerColor,
    )
}
