/*
 * Renders the competitor-analysis filter landing screen in Jetpack Compose and routes its clicks,
 * back presses and final submit. Every composable here gets
 * CompetitorAnalysisFilterScreenViewModel through a hiltViewModel default and collects its flows:
 * title, stepIndex, categories, selectedSubItem, brandItems and seriesItems. stepIndex drives the
 * layout. Step 0 shows a close icon and the filter button, and any later step shows a back icon
 * and an info text. Category rows move through steps and write ids into
 * CompetitorAnalysisSharedData, while brand and series rows hand a multi-filter model to the
 * caller. Submitting checks that a sub item, brands and series (or a pending series) are chosen,
 * then passes comma-joined ids and labels on, or shows a toast.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.theme.paletteColor8
import com.jalvera.common.feature.SahiScreen
import com.jalvera.data.provehicle.remote.model.FilterSubItem
import com.jalvera.feature.provehicle.competitoranalysis.filter.model.FilterCheckboxItemDataModel
import com.jalvera.feature.provehicle.competitoranalysis.filter.model.selectedItems
import com.jalvera.feature.provehicle.competitoranalysis.filter.request.FilterCategoryItems
import com.jalvera.feature.provehicle.competitoranalysis.filter.request.RootCategoryType
import com.jalvera.feature.provehicle.competitoranalysis.filter.request.toLowerCaseName
import com.jalvera.feature.provehicle.competitoranalysis.filter.request.toLowerCaseName
import com.ixterio.theme.SColor

/**
 * Emits one row per category with a full-width divider above the first row and a divider after
 * every row. The trailing divider is indented 16dp except after the last row, so for three
 * categories the dividers after rows 0 and 1 are inset and the one after row 2 spans the width.
 */
private fun LazyListScope.addFilterItems(
    categories: List<FilterCategoryItems>,
    onNavigateBrandOrSeries: (Any?) -> Unit,
) {
    items(categories.size) { index ->
        val item = categories[index]
        if (index == 0) {
            HorizontalDivider(
                thickness = 1.dp,
                color = paletteColor17,
            )
        }
        // A row counts as having sub items only when subCategories is non-null and holds at least
        // one entry.
        showCategoryFilterItem(item, !item.subCategories.isNullOrEmpty(), onNavigateBrandOrSeries)
        HorizontalDivider(
            modifier = Modifier
                .padding(start = if (index != categories.lastIndex) 16.dp else 0.dp),
            thickness = 1.dp,
            color = paletteColor17,
        )
    }
}

/**
 * Collects the category list with lifecycle awareness and lays it out in a white, full-width
 * LazyColumn offset 8dp from the top.
 */
@Composable
private fun FilterPageContent(
    onNavigateBrandOrSeries: (Any?) -> Unit,
    model: CompetitorAnalysisFilterScreenViewModel = hiltViewModel(),
) {
    val categoryFilters by model.categories.collectAsStateWithLifecycle()
    LazyColumn(
        modifier = Modifier
            .padding(
                top = 8.dp,
            )
            .fillMaxWidth()
            .background(Color.White),
    ) {
        addFilterItems(categoryFilters, onNavigateBrandOrSeries)
    }
}

/**
 * Build top app bar
 * @param onClose then navigate up or content exit
 * @param model need for use model property
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBarSection(
    onClose: () -> Unit,
    model: CompetitorAnalysisFilterScreenViewModel = hiltViewModel(),
) {
    // The title and step index are read as state, so the bar recomposes whenever either one
    // changes.
    val title by model.title.collectAsStateWithLifecycle()
    val count by model.stepIndex.collectAsStateWithLifecycle()
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.padding(start = 20.dp),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            val icon = if (count == 0) {
                // The root step (0) shows a close icon and every deeper step shows a back arrow,
                // matching what handleBackAction does for that step.
                com.jalvera.common.components.R.drawable.ic_close
            } else {
                com.jalvera.feature.provehicle.R.drawable.ic_back
            }
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clickable {
                        // Uses the same handler as the system back button, so the icon and the
                        // hardware back press always agree.
                        handleBackAction(
                            onClose = onClose,
                            step = count,
                            model = model,
                        )
                    },
                tint = Color.White,
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = SColor.Global.transparent),
    )
}

/**
 * Draws one category row with its label, optional selection subtitle and arrow, and decides what a
 * click does from the row's key (category, brand or series).
 */
@Composable
private fun showCategoryFilterItem(
    item: FilterCategoryItems,
    hasSubItems: Boolean,
    onNavigateBrandOrSeries: (Any?) -> Unit,
    model: CompetitorAnalysisFilterScreenViewModel = hiltViewModel(),
) {
    val selectedSubItem by model.selectedSubItem.collectAsStateWithLifecycle()
    val brandItems by model.brandItems.collectAsStateWithLifecycle()
    // For the series row, when the series multi-filter has nothing selected but the shared ids are
    // non-empty, the series items are cleared and the row is not drawn in this composition.
    if (item.key == RootCategoryType.SERIES.toLowerCaseName()) {
        val multiFilterUI = model.buildMultiFilterUiModel(RootCategoryType.SERIES.toLowerCaseName())
        // takeLast(1).isNotEmpty() is true exactly when selectedIds holds at least one element.
        if (multiFilterUI.selectedItems.isNullOrEmpty() && CompetitorAnalysisSharedData.selectedIds.toList().takeLast(
                1,
            ).isNotEmpty()
        ) {
            model.clearSeriesItems()
            return
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .clickable {
                // Category clicks reset the shared ids at step 1 before adding, so after a step-1
                // click the reset has already run when this row's key is recorded. The key is
                // parsed with toLongOrNull and is added at any step above 0.
                if (item.key == RootCategoryType.CATEGORY.toLowerCaseName()) {
                    if (model.stepIndex.value == 1) {
                        CompetitorAnalysisSharedData.clear()
                    }
                    if (model.stepIndex.value > 0) {
                        CompetitorAnalysisSharedData.addId(item.key.toLongOrNull())
                    }
                    // A row with sub items descends a level through onCategoryItemClick, and a
                    // leaf row is chosen directly through onCategorySelected.
                    if (hasSubItems) {
                        model.onCategoryItemClick(item)
                    } else {
                        model.onCategorySelected(item)
                    }
                } else if (item.key == RootCategoryType.BRAND.toLowerCaseName()) {
                    // The brand picker opens only after a sub item is selected; until then the
                    // click does nothing.
                    if (selectedSubItem != null) {
                        onNavigateBrandOrSeries(model.buildMultiFilterUiModel(item.key))
                    }
                } else if (item.key == RootCategoryType.SERIES.toLowerCaseName() && brandItems.isNotEmpty()) {
                    onNavigateBrandOrSeries(model.buildMultiFilterUiModel(item.key))
                }
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label comes from the view model rather than straight from the item, so it can
            // reflect the current selection state.
            Text(
                text = model.resolveDisplayLabel(item),
                fontSize = 14.sp,
                color = paletteColor8,
            )
            // The 10sp subtitle shows the current selection and is skipped when selectedItem is
            // null or empty.
            item.selectedItem?.let {
                if (it.isNotEmpty()) {
                    Text(
                        text = it,
                        fontSize = 10.sp,
                        color = paletteColor15,
                    )
                }
            }
        }
        Icon(
            painter = painterResource(id = com.jalvera.common.feature.R.drawable.ic_arrow_right),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = paletteColor15,
        )
    }
}

/**
 * Entry composable for the screen. onDoFilter receives the final selection as six strings,
 * onNavigateBrandOrSeries opens a brand or series picker with a multi-filter model, and
 * filterSelectedList seeds earlier selections.
 */
@Composable
internal fun FilterLandingPageScreen(
    onClose: () -> Unit,
    onDoFilter: (
        id: String,
        selectedItemsId: String,
        selectedItemsSeriesId: String,
        label: String,
        selectedItemsLabel: String,
        selectedItemsSeriesLabel: String,
    ) -> Unit,
    onNavigateBrandOrSeries: (Any?) -> Unit,
    filterSelectedList: List<FilterCheckboxItemDataModel>?,
    viewModel: CompetitorAnalysisFilterScreenViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val count by viewModel.stepIndex.collectAsStateWithLifecycle()
    val selectedSubItem by viewModel.selectedSubItem.collectAsStateWithLifecycle()
    val brandItems by viewModel.brandItems.collectAsStateWithLifecycle()
    val seriesItems by viewModel.seriesItems.collectAsStateWithLifecycle()

    // Always intercepts system back: step 0 calls onClose, and any other step asks the view model
    // to go back one step.
    BackHandler(enabled = true) {
        handleBackAction(onClose, count, viewModel)
    }

    // The constant key makes this run once when the screen enters composition, applying the
    // caller's previous selections only when a list was passed.
    LaunchedEffect(true) {
        filterSelectedList?.let {
            viewModel.applySelectedFilters(it)
        }
    }

    SahiScreen(viewModel) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        Scaffold(
            modifier = Modifier.background(SColor.Primitive.background),
            topBar = {
                TopAppBarSection(
                    onClose = onClose,
                )
            },
            bottomBar = {
                if (count == 0) {
                    // At the root step the bottom bar is the submit button, and it validates with
                    // the latest collected sub item, brand and series values.
                    FilterButton {
                        handleFilterSubmit(
                            model = viewModel,
                            onDoFilter = onDoFilter,
                            context = context,
                            selectedSubItem = selectedSubItem,
                            brandItems = brandItems,
                            seriesItems = seriesItems,
                        )
                    }

                } else {
                    // Deeper steps replace the submit button with informational text, so filtering
                    // can only be submitted from step 0.
                    BottomInfoText()
                }
            },
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                // The list resolves its own view model through the hiltViewModel default instead
                // of receiving viewModel as a parameter.
                FilterPageContent(onNavigateBrandOrSeries)
            }
        }
    }
}

/**
 * Step 0 leaves the screen through onClose, and any other step calls navigateBack on the view
 * model, which leaves the screen open.
 */
private fun handleBackAction(
    onClose: () -> Unit,
    step: Int,
    model: CompetitorAnalysisFilterScreenViewModel,
) {
    if (step == 0) {
        onClose()
    } else {
        model.navigateBack()
    }
}

/**
 * White bottom section with a top divider and a full-width, 4dp-rounded primary button that calls
 * onDoFilter on tap.
 */
@Composable
fun FilterButton(onDoFilter: () -> Unit) {
    Column(
        modifier = Modifier.background(Color.White),
    ) {
        HorizontalDivider(thickness = 1.dp, color = paletteColor17)
        Button(
            onClick = { onDoFilter() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary),
        ) {
            // The button content is supplied by FilterLandingPageScreenLabel's content(), called
            // within that object's scope.
            with(FilterLandingPageScreenLabel) { content() }
        }
    }
}

/**
 * Validates the current selection and either forwards it through onDoFilter or warns the user with
 * a toast.
 */
private fun handleFilterSubmit(
    model: CompetitorAnalysisFilterScreenViewModel,
    onDoFilter: (
        id: String,
        selectedItemsId: String,
        selectedItemsSeriesId: String,
        label: String,
        selectedItemsLabel: String,
        selectedItemsSeriesLabel: String,
    ) -> Unit,
    context: Context,
    selectedSubItem: FilterSubItem?,
    brandItems: List<FilterSubItem>,
    seriesItems: List<FilterSubItem>,
) {
    // Series may be skipped while a brand is chosen, no series is selected yet and shared ids exist
    val isSeriesPending =
        brandItems.isNotEmpty() &&
                model.buildMultiFilterUiModel(RootCategoryType.SERIES.toLowerCaseName()).selectedItems.isNullOrEmpty() &&
                CompetitorAnalysisSharedData.selectedIds.toList().takeLast(1).isNotEmpty()

    // A submit needs a selected sub item, at least one brand, and either chosen series or a
    // pending series. For example, with sub item X, brands [b1, b2], no series and nothing
    // pending, a toast is shown. Adding series [s1] makes the selection valid.
    val isValidSelection =
        selectedSubItem != null &&
                brandItems.isNotEmpty() &&
                (isSeriesPending || seriesItems.isNotEmpty())

    if (isValidSelection) {
        // Arguments go in the order sub-item id, brand ids, series ids, sub-item label, brand
        // labels, series labels. With brands [b1, b2] and series [s1], the ids arrive as "b1,b2"
        // and "s1", and an empty series list becomes "".
        onDoFilter(
            selectedSubItem?.id ?: "",
            brandItems.map { it.id }.joinToString(","),
            seriesItems.map { it.id }.joinToString(","),
            selectedSubItem?.label ?: "",
            brandItems.map { it.label }.joinToString(","),
            seriesItems.map { it.label }.joinToString(","),
        )
    } else {
        // An invalid selection only shows the warning toast for a short time; no state is changed
        // and no navigation happens.
        Toast.makeText(
            context,
            context.getString(com.jalvera.feature.provehicle.R.string.filter_selection_warning),
            Toast.LENGTH_SHORT
        ).show()
    }
}
