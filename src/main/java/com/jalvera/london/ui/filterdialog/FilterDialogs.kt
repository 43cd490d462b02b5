/*
 * Three filter dialogs let the user choose values for one filter option and return the choice as a
 * Pair<String, String> through onPositiveClick. Each dialog first copies the current choices from
 * appliedItem into remembered Compose state. The row and field composables and the action objects
 * then change that state as the user edits. On confirm, the state is read and turned into the
 * pair, either by FilterQueryUtils or, for the dependent dialog, by its top bar. Dismissing or
 * pressing the negative action calls only onNegativeClick, so whether the dialog is shown stays
 * under the caller's control.
 */
package com.jalvera.london.ui.filterdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.filter.FilterItem
import com.jalvera.london.data.remote.model.filter.FilterOption
import com.jalvera.london.data.remote.model.filter.FormatType
import com.jalvera.london.ui.util.FilterQueryUtils
import com.jalvera.london.ui.util.ThreeCharVisualTransformation

/**
 * The top bar and the list content share queryMap. Both read and change it, and it maps each
 * parent item's queryText to the queryTexts of its chosen sub items. getDependedSubItems and
 * dependentItems are only passed on to the list content.
 */
@Composable
fun FilterDependentDialog(
    filterOption: FilterOption?,
    appliedItem: FilterOption?,
    onPositiveClick: ((Pair<String, String>) -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
    getDependedSubItems: ((String) -> Unit)? = null,
    dependentItems: HashMap<String, List<FilterItem>>? = null
) {
    // Because this is a state map, its readers recompose when it changes. It is remembered, so it
    // survives recomposition but is rebuilt if the dialog leaves composition.
    val queryMap = remember { mutableStateMapOf<String, ArrayList<String>>() }
    // Collect the already selected sub items of the applied filter, grouped by their parent item,
    // once when the dialog enters composition
    LaunchedEffect(Unit) {
    // Only parents flagged as selected count. Flagged sub items under an unselected parent are
    // skipped.
    appliedItem?.items?.forEach { item ->
        if (item.selected == true) {
            item.subItems?.forEach { subItem ->
                if (subItem.selected == true) {
                    // A null queryText becomes "" for both key and value. getOrPut creates a
                    // parent's list on its first selected sub item. For example, parent "p" with
                    // selected sub items "x" and "y" gives "p" -> [x, y], and a parent with no
                    // selected sub items gets no entry.
                    queryMap.getOrPut(item.queryText ?: "") { arrayListOf() }.add(subItem.queryText ?: "")
                }
            }
        }
    }
    }

    // usePlatformDefaultWidth = false, together with fillMaxSize below, lets the dialog span the
    // whole window instead of the platform's default dialog width.
    Dialog(
        onDismissRequest = { onNegativeClick?.invoke() }, properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            FilterDependentTopBar(
                title = filterOption?.text ?: "", onBackClicked = onNegativeClick, onConfirm = onPositiveClick, queryName = filterOption?.name ?: "", queryMap = queryMap
            )
            // FilterDependentListContent is called here, and its result is used directly as the
            // LazyColumn's item content.
            LazyColumn(content = FilterDependentListContent(filterOption = filterOption,queryMap = queryMap,getDependedSubItems = getDependedSubItems,dependentItems = dependentItems))
        }
    }
}

@Composable
fun FilterMultipleSelectionDialog(
    filterOption: FilterOption?, appliedItem: FilterOption?, onPositiveClick: ((Pair<String, String>) -> Unit)? = null, onNegativeClick: (() -> Unit)? = null
) {
    // This list holds the queryText of every checked item and is the single source of truth for
    // the checkboxes.
    val queryList = remember { mutableStateListOf<String>() }

    // The list is seeded once from the applied filter, and a null queryText is stored as "".
    LaunchedEffect(key1 = Unit) {
        appliedItem?.items?.forEach { item ->

            if (item.selected == true) {
                queryList.add(item.queryText ?: "")
            }
        }
    }
    // This is computed once and is true when the count of applied selected items equals the
    // option's item count, for example 3 of 3. A null filterOption gives false, while no applied
    // items and an empty option (0 == 0) give true.
    val isAllSelected = remember { mutableStateOf((appliedItem?.items?.count { it.selected == true } ?: 0) == filterOption?.items?.size) }

    FilterContainer(
        title = filterOption?.text,
        positiveButtonText = stringResource(id = R.string.b),
        negativeButtonText = stringResource(id = R.string.a),
        onPositiveClick = { onPositiveClick?.invoke(FilterQueryUtils.joinListQuery(queries = queryList, queryName = filterOption?.name ?: "")) },
        onNegativeClick = onNegativeClick) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // The "*" row is built only for display. Its check mark follows isAllSelected, not its
            // own selected field, and the action receives both queryList and isAllSelected.
            FilterCheckItem(filterItem = FilterItem(queryText = "*", text = stringResource(id = R.string.c), selected = false, subItems = null), isChecked = isAllSelected.value, onCheckChange = FilterSelectAllAction(queryList = queryList, isAllSelected = isAllSelected, filterOption = filterOption))

            filterOption?.items?.forEach { item ->
                val state = remember { mutableStateOf(false) }
                // The per-row state is overwritten from queryList on every recomposition, so any
                // change made by the actions must reach queryList to persist.
                state.value = queryList.contains(item.queryText)
                FilterCheckItem(filterItem = item, isChecked = state.value, onCheckChange = FilterItemToggleAction(queryList = queryList, isChecked = state, isAllSelected = isAllSelected, filterOption = filterOption))
            }
        }
    }
}

@Composable
fun FilterRangeDialog(
    filterOption: FilterOption?, appliedItem: FilterOption?, onPositiveClick: ((Pair<String, String>) -> Unit)? = null, onNegativeClick: (() -> Unit)? = null
) {
    // A missing applied value leaves the field empty, so rangeQuery may receive an empty min or
    // max.
    val noteMin = remember { mutableStateOf(appliedItem?.minimum?.selected?.toString() ?: "") }
    val noteMax = remember { mutableStateOf(appliedItem?.maximum?.selected?.toString() ?: "") }
    FilterContainer(
        title = filterOption?.text,
        positiveButtonText = stringResource(id = R.string.b),
        negativeButtonText = stringResource(id = R.string.a),
        onPositiveClick = { onPositiveClick?.invoke(FilterQueryUtils.rangeQuery(min = noteMin.value, max = noteMax.value, queryName = filterOption?.name ?: "")) },
        onNegativeClick = onNegativeClick
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // When the option gives no format, the value is shown as typed.
            val format = filterOption?.formatValue?.format ?: FormatType.AS_IS_FORMAT
            // The same transformation is passed to both onValueChange handlers, so input handling
            // and display use the same format.
            val formatValue = if (format == FormatType.AS_IS_FORMAT) VisualTransformation.None else ThreeCharVisualTransformation(format.endSign)
            // The decorationBox helper returns a composable that is invoked with the inner text
            // field.
            BasicTextField(value = noteMin.value,
                onValueChange = FilterRangeMinInput(visualTransformation = formatValue, noteMin = noteMin),
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),decorationBox = { FilterRangeDialogFieldDecoration(noteMin = noteMin, filterOption = filterOption)(it) },
                visualTransformation = formatValue, keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = FilterRangeKeyboardActions), textStyle = TextStyle(color = Color.Black, fontSize = 16.sp))

            // The max field repeats the min field's setup but has its own handlers, decoration and
            // bottom padding.
            BasicTextField(value = noteMax.value,
                onValueChange = FilterRangeDialogMaxTextLambda(visualTransformation = formatValue, noteMax = noteMax),
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp), decorationBox = { FilterRangeDialogTextFieldContent(noteMax = noteMax, filterOption = filterOption)(it) },
                visualTransformation = formatValue, keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = FilterRangeDialogKeyboardLambda), textStyle = TextStyle(color = Color.Black, fontSize = 16.sp))
        }
    }
}
