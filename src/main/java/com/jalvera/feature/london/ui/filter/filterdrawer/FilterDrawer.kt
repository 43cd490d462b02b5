/*
 * Renders a filter side drawer as a left-to-right lazy list with three parts: a title row with a
 * count badge and a reset link, one row per filter from the view model's filter list, and, after a
 * row is clicked, a FilterDecider for that filter placed below the rows. The view model loads the
 * filter list with the session id when the drawer enters composition. Its mutableSelection is
 * copied from appliedFilters whenever that list changes, and the title reads it. Selections made
 * inside the decider request dependent sub-items, and the resulting map comes back as
 * checkedValues. Confirming sends a name/value pair to onQueryApplied and hides the decider.
 */
package com.jalvera.feature.london.ui.filter.filterdrawer

import android.content.Context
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor1
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTag
import com.jalvera.domain.london.model.response.filter.FilterOptionDomainModel
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterType
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FormatType
import com.jalvera.feature.london.R
import com.jalvera.feature.london.extensions.formatCurrency
import com.jalvera.feature.london.extensions.formatNumber
import com.jalvera.feature.london.ui.components.filteritem.FilterItem
import com.jalvera.feature.london.ui.components.filteritem.FilterItemData
import com.jalvera.feature.london.ui.filter.filterdialog.FilterDecider
import com.ixterio.theme.SColor

/**
 * The drawer never changes appliedFilters itself. It only reports queries through onQueryApplied
 * and taps through onResetClicked, so the caller must update and pass back the list. Both
 * callbacks are called with ?. and do nothing when null.
 */
@Composable
internal fun FilterDrawer(
    sessionId: Long?,
    appliedFilters: List<FilterOptionDomainModel>?,
    onQueryApplied: ((query: Pair<String, String>) -> Unit)? = null,
    onResetClicked: (() -> Unit)? = null,
    viewModel: FilterDrawerViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Map of checked values built by loadDependedSubItems, handed to the decider unchanged.
    val queryMap = viewModel.subItemsMap.collectAsStateWithLifecycle()
    // Held with remember, so it survives recomposition but not a configuration change.
    val showSelectedDrawer = remember { mutableStateOf(false) }
    // Seeded from whatever list exists at first composition; every row click overwrites it before
    // the decider is shown.
    var itemSelectedLocal = remember { mutableStateOf(uiState.value.filterList?.firstOrNull()) }

    // Keyed on Unit, so it runs once per entry into composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.loadFilterList(sessionId)
    }

    // Restarts whenever appliedFilters changes by equality. A null list clears the selection,
    // which hides the badge and the reset link.
    LaunchedEffect(key1 = appliedFilters) {
        viewModel.mutableSelection.value = appliedFilters
    }

    // Forces left-to-right layout so start/end padding and the CenterEnd reset link resolve the
    // same way under right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = SColor.Global.Helper.helper)
                .withTag("filter_drawer"),
            state = listState
        ) {
            // Title
            item {
                FilterDrawerTitle(onResetClicked = onResetClicked)
            }

            // A null list yields zero rows, and getOrNull gives a null item instead of throwing if
            // the list shrinks between count and lookup.
            items(uiState.value.filterList?.size ?: 0) { index ->
                var item = uiState.value.filterList?.getOrNull(index)

                // Matches by name; if several applied filters share a name, the first one supplies
                // the subtitle.
                val appliedItem = appliedFilters?.firstOrNull { it.name == item?.name }

                FilterItem(
                    data = FilterItemData(
                        title = item?.text,
                        subTitle = appliedItem?.form(context)
                    ),
                    onClick = {
                        itemSelectedLocal.value = item
                        showSelectedDrawer.value = true
                    }
                )

            }

            // Added as one more item after all filter rows, inside the same scrolling list.
            if (showSelectedDrawer.value) {
                item {
                    // onSelected reloads dependent sub-items on each intermediate pick. onResume
                    // reports the final pair and closes the decider. onDismiss closes it without
                    // reporting anything.
                    FilterDecider(
                        filterObject = itemSelectedLocal.value,
                        foundValues = appliedFilters,
                        onResume = { queryNameAndValue ->
                            onQueryApplied?.invoke(queryNameAndValue)
                            showSelectedDrawer.value = false
                        },
                        onDismiss = { showSelectedDrawer.value = false },
                        onSelected = { queryNameAndValue ->
                            viewModel.loadDependedSubItems(queryNameAndValue, sessionId)
                        },
                        checkedValues = queryMap.value

                    )
                }
            }
        }
    }
}

@Composable
internal fun FilterDrawerTitle(
    onResetClicked: (() -> Unit)? = null,
    model: FilterDrawerViewModel = hiltViewModel()
) {
    // Badge and reset visibility come from mutableSelection rather than from appliedFilters, so
    // they follow the copy made by the LaunchedEffect in FilterDrawer.
    val viewState = model.mutableSelection.collectAsStateWithLifecycle()
    val selectedItems = viewState.value
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = SColor.Global.Helper.helper)
            .padding(horizontal = 16.dp)
            .withTag("filter_drawer_title")
    ) {
        Box {
            Text(
                text = stringResource(R.string.f),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        top = 16.dp,
                        bottom = 16.dp,
                        start = 0.dp,
                        end = 25.dp,
                    )
                    .withTag("filter_drawer_title_text"),
                color = paletteColor15,
                fontSize = 16.sp
            )

            // Shown only for a non-null, non-empty selection; with two applied filters the badge
            // reads "2".
            if (selectedItems.isNullOrEmpty().not()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            start = 100.dp,
                            top = 8.dp,
                        )
                        .withTag("filter_drawer_title_count")
                ) {
                    // Drawn before the text, so the count text stacks on top of this surface
                    // inside the Box.
                    Surface(
                        modifier = Modifier
                            .size(25.dp)
                            .align(Alignment.Center),
                        shape = RoundedCornerShape(15.dp),
                        color = paletteColor1
                    ) {}
                    Text(
                        text = selectedItems?.size.toString(),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .withTag("filter_drawer_title_count_text"),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
        }

        // Tapping only calls onResetClicked; clearing the filters is up to the caller.
        if (selectedItems.isNullOrEmpty().not()) {
            Text(
                text = stringResource(R.string.e),
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterEnd)
                    .clickable {
                        onResetClicked?.invoke()
                    }
                    .withTag("filter_drawer_title_reset"),
                color = SColor.Primitive.primary,
                fontSize = 14.sp,
            )
        }
    }
    // Emitted as a sibling after the Box rather than inside it, spanning the full width.
    HorizontalDivider(
        modifier = Modifier
            .height(height = 1.dp)
            .fillMaxWidth(),
        color = paletteColor14
    )
}

/**
 * Builds a subtitle for an applied filter. Range filters format their selected bounds, and every
 * other type joins the texts of its selected items.
 */
fun FilterOptionDomainModel.form(context: Context): String? {
    if (this.type == FilterType.RANGE) {
        val min = this.minimum?.selected
        val max = this.maximum?.selected

        // Returns null, not an empty string, when neither bound is set, so the row gets no range
        // subtitle.
        if (min == null && max == null) return null

        val format = this.formatValue?.format

        // A null or unlisted format falls back to plain digits, so a value of 1500000 becomes
        // "1500000".
        fun fmt(v: Long): String = when (format) {
            FormatType.CURRENCY_FORMAT -> v.formatCurrency("TL")
            FormatType.SEPARATED_FORMAT -> v.formatNumber()
            else -> v.toString()
        }

        // Picks one of three templates: only a maximum, only a minimum, or both. In the first
        // branch max cannot be null because of the early return; the ?.let only satisfies the
        // type.
        return when {
            min == null -> context.getString(R.string.w3, max?.let { fmt(it) })
            max == null -> context.getString(R.string.v3, fmt(min))
            else -> context.getString(R.string.u3, fmt(min), fmt(max))
        }
    }

    // Selected items "A" and "B" give "A, B". No selection gives "", and null items also give "".
    return this.items?.filter { it.selected }?.map { it.text }?.joinToString(", ") ?: ""
}
