/*
 * Renders a full-screen multi-select filter list whose options, selection and limit state come
 * from a Hilt-provided view model. The screen collects three view-model flows (the items, an
 * all-selected flag and a limit-reached flag). It shows either a select-all row or a note about
 * the selection cap, followed by separator labels and checkbox rows. Each checkbox row keeps its
 * own checked state, writes it into the item model it was given, and reports the change up, so the
 * screen can pass the item's index and the cap to the view model. The bottom button hands the view
 * model's selectedItems to onApply, or shows a toast when nothing is selected.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor10
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.competitoranalysis.filter.model.FilterCheckboxItemDataModel
import com.ixterio.theme.SColor

/**
 * The caller supplies the apply and back callbacks. The view model defaults to the Hilt instance
 * for the current navigation entry.
 */
@Composable
public fun VehicleMultiSelectFilterScreen(
    onApply: (List<FilterCheckboxItemDataModel>) -> Unit,
    onBack: () -> Unit,
    viewModel: VehicleMultiSelectFilterViewModel = hiltViewModel(),
) {
    // The list mixes separators and selectable items, and it is re-rendered whenever the flow
    // emits.
    val items by viewModel.itemsFlow.collectAsStateWithLifecycle()
    // Only the select-all row reads this flag, and it becomes that row's checked value.
    val selectAll by viewModel.allSelectedFlow.collectAsStateWithLifecycle()
    // Every row receives this flag, so once it is true the unchecked rows turn grey and ignore
    // taps.
    val isPassedMaxCount by viewModel.limitReachedFlow.collectAsStateWithLifecycle()
    // The context is captured here because the button's click lambda is not composable and cannot
    // call stringResource.
    val context = LocalContext.current

    SahiScreen {
        // The title falls back to an empty string while data or its ui model is null.
        Scaffold(
            Modifier.background(SColor.Primitive.background),
            topBar = { TopAppBar(title = viewModel.data?.multiFilterUiModel?.title ?: "", onBack = onBack) },
            bottomBar = {
                Column {
                    BottomInfoText()
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = paletteColor17,
                    )
                    BottomButton {
                        // The button reads selectedItems at click time instead of a collected
                        // state, so the value is current when the tap happens.
                        if (viewModel.selectedItems.isNotEmpty()) {
                            onApply(viewModel.selectedItems)
                        } else {
                            // With nothing selected, onApply is never called and a long toast is
                            // shown instead.
                            Toast.makeText(
                                context,
                                context.getString(R.string.stringLowerK),
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                    }
                }
            },
            content = { innerPadding ->
                LazyColumn(modifier = Modifier.padding(innerPadding)) {
                    item {
                        // Without a selection limit the list starts with a select-all item, otherwise with the limit info
                        when (viewModel.data?.multiFilterUiModel?.maxSelectionCount) {
                            null -> {
                                // When separators exist, the first separator's own 24dp top
                                // padding provides the gap, so this row drops its 16dp bottom
                                // padding.
                                val hasSeparator = items.any { it.isSeparator }
                                // The model is rebuilt on every composition with the collected
                                // selectAll flag. Because FilterCheckBoxItem's LaunchedEffect is
                                // keyed on that value, a change in the flag re-syncs the checkbox.
                                // A tap forwards the new value to viewModel.selectAll.
                                FilterCheckBoxItem(
                                    modifier = Modifier.padding(
                                        top = 8.dp,
                                        bottom = if (hasSeparator) 0.dp else 16.dp,
                                    ),
                                    filterCheckboxItemDataModel = FilterCheckboxItemDataModel(
                                        "",
                                        stringResource(R.string.stringLowerH),
                                        false,
                                        selectAll,
                                    ),
                                    onSelectedItem = {
                                        viewModel.selectAll(it)
                                    },
                                    isMaxCountReached = isPassedMaxCount,
                                )
                            }

                            else -> {
                                // When a cap is set, the select-all row is never shown and this
                                // note with the count takes its place.
                                TopInfoText(viewModel.data?.multiFilterUiModel?.maxSelectionCount)
                            }
                        }
                    }
                    // The index counts separators too, so updateSelection receives the position in
                    // items. For example, with [separator, A, B], item B is reported as index 2.
                    itemsIndexed(items) { index, item ->
                        if (item.isSeparator) {
                            FilterSeparatorItem(item.name)
                        } else {
                            // FilterCheckBoxItem has already written isSelected before this
                            // callback runs, so setting it again here repeats the value. The cap
                            // is re-read from viewModel.data on each toggle.
                            FilterCheckBoxItem(
                                filterCheckboxItemDataModel = item,
                                onSelectedItem = { isChecked ->
                                    item.isSelected = isChecked
                                    viewModel.updateSelection(
                                        index = index,
                                        checked = isChecked,
                                        maxSelectionCount = viewModel.data?.multiFilterUiModel?.maxSelectionCount,
                                    )
                                },
                                isMaxCountReached = isPassedMaxCount,
                            )
                        }
                    }
                }
            },
        )
    }
}

/**
 * This row keeps a local checked state that mirrors the model. The row tap and the checkbox both
 * apply the same gate, so either one toggles the item.
 */
@Composable
public fun FilterCheckBoxItem(
    modifier: Modifier = Modifier,
    filterCheckboxItemDataModel: FilterCheckboxItemDataModel,
    onSelectedItem: (isChecked: Boolean) -> Unit,
    isMaxCountReached: Boolean = false,
) {
    // This remember has no key, so a row slot keeps its value if a different model lands at its
    // position. The LaunchedEffect below is what brings it back in line.
    var isChecked by remember { mutableStateOf(filterCheckboxItemDataModel.isSelected) }

    // Keyed on the model's isSelected, so an outside change such as select-all replaces the local
    // state; a toggle made from inside has already set both, so the effect only repeats the same
    // value.
    LaunchedEffect(filterCheckboxItemDataModel.isSelected) {
        isChecked = filterCheckboxItemDataModel.isSelected
    }

    // The whole row is tappable, not just the checkbox box.
    Column(
        modifier = modifier
            .background(SColor.Global.white)
            .fillMaxWidth()
            .clickable {
                // Once the limit is reached only checked items can be toggled
                if (!isMaxCountReached || isChecked) {
                    // The local state is updated first, then the model, then the callback, so the
                    // callback sees the model already changed.
                    isChecked = !isChecked
                    filterCheckboxItemDataModel.isSelected = isChecked
                    onSelectedItem(isChecked)
                }
            },
    ) {
        Row(
            modifier = Modifier
                .background(SColor.Global.white)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // With the limit reached, a checked row keeps paletteColor11 and an unchecked row
            // turns paletteColor15, which matches the rows that can no longer be toggled.
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = filterCheckboxItemDataModel.name,
                style = TextStyle(
                    color = if (isMaxCountReached && !isChecked) {
                        paletteColor15
                    } else {
                        paletteColor11
                    },
                    fontSize = 14.sp,
                ),
            )
            // onCheckedChange receives the new value, but the gate tests the pre-toggle isChecked.
            // At the limit, unchecking (isChecked true) still passes and checking is blocked.
            Checkbox(
                modifier = Modifier
                    .then(Modifier.size(24.dp))
                    .align(Alignment.CenterVertically),
                checked = isChecked,
                colors = CheckboxDefaults.colors(
                    checkedColor = SColor.Primitive.primary,
                    uncheckedColor = paletteColor15,
                ),
                onCheckedChange = {
                    if (!isMaxCountReached || isChecked) {
                        isChecked = it
                        filterCheckboxItemDataModel.isSelected = it
                        onSelectedItem(it)
                    }
                },
            )
        }
        // The divider is indented 16dp to line up with the text, and it uses the disabled colour
        // under the same rule as the text colour.
        HorizontalDivider(
            modifier = Modifier.padding(start = 16.dp),
            thickness = 1.dp,
            color = if (isMaxCountReached && !isChecked) {
                SColor.Alpha.Black.disabled
            } else {
                paletteColor17
            },
        )
    }
}

/**
 * Shows the cap message filled with the maximum count.
 */
@Composable
public fun TopInfoText(maxSelectionCount: Int?) {
    // The screen only calls this from its non-null branch, so the `?: 0` fallback just satisfies
    // the nullable parameter type.
    Text(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        text = stringResource(R.string.stringLowerM, maxSelectionCount ?: 0),
        style = TextStyle(
            color = paletteColor10,
            fontSize = 14.sp,
        ),
    )
}

/**
 * Shows a small 11sp note placed above the divider and the apply button in the bottom bar.
 */
@Composable
public fun BottomInfoText() {
    Text(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        text = stringResource(R.string.stringLowerJ),
        style = TextStyle(
            color = paletteColor10,
            fontSize = 11.sp,
        ),
    )
}

@Composable
public fun BottomButton(
    onApply: () -> Unit,
) {
    // Background comes before padding in the chain, so the white fill also covers the 16dp margin
    // around the button.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .background(SColor.Global.white)
            .padding(16.dp),
        onClick = onApply,
        colors = ButtonDefaults.buttonColors(
            containerColor = SColor.Primitive.primary,
        ),
        shape = RoundedCornerShape(4.dp),
        content = {
            Text(
                text = stringResource(id = R.string.stringLowerL),
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 17.sp,
                    fontWeight = FontWeight(700),
                    color = paletteColor11,
                ),
            )
        },
    )
}

/**
 * Shows a non-selectable group label. Its 24dp top and 8dp bottom padding separate groups of rows.
 */
@Composable
public fun FilterSeparatorItem(label: String) {
    Text(
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
        text = label,
        style = TextStyle(
            color = paletteColor11,
            fontSize = 14.sp,
        ),
    )
}

/**
 * This private overload takes a plain string title and a back callback. The call inside it
 * resolves to the Material 3 TopAppBar because its named arguments (modifier, a composable title,
 * navigationIcon, colors) match that signature and not this one.
 */
@Composable
private fun TopAppBar(
    title: String,
    onBack: () -> Unit,
) {
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        title = {
            Text(
                text = title,
                color = SColor.Global.white,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
        },
        navigationIcon = {
            Icon(
                modifier = Modifier
                    .padding(start = 12.dp, end = 20.dp)
                    .size(24.dp)
                    .clickable {
                        // Padding comes before size and clickable, so only the 24dp icon reacts to
                        // taps and the 12dp and 20dp margins are outside the target.
                        onBack()
                    },
                tint = SColor.Global.white,
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "",
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = SColor.Global.primaryBackground),
    )
}
