/*
 * Three Compose dialogs let the user edit one filter option and report the result through onSubmit
 * as a Pair<String, String>; onDismiss closes without submitting. FilterDependentDialog is
 * full-screen: it gathers the selected sub-items of a parent option into a map keyed by parent
 * query text and hands that same map to its top bar and every row. FilterMultipleSelectionDialog
 * keeps a state list of checked query texts, seeded from the applied option and kept in step with
 * a select-all row, and turns it into the pair with FilterQueryUtils.listToQueryPair.
 * FilterRangeDialog holds two text states seeded from the live minimum and maximum and submits
 * them through FilterQueryUtils.rangeToQueryPair.
 */
package com.jalvera.feature.london.ui.filter.filterdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Alignment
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

import com.jalvera.domain.london.model.response.filter.FilterItemDomainModel
import com.jalvera.domain.london.model.response.filter.FilterOptionDomainModel
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FormatType
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.filter.FilterQueryUtils
import com.jalvera.feature.london.util.ThreeCharVisualTransformation

@Composable
fun FilterDependentDialog(
    option: FilterOptionDomainModel?,
    parent: FilterOptionDomainModel?,
    onSubmit: ((Pair<String, String>) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onItemChanged: ((String) -> Unit)? = null,
    selectionMap: HashMap<String, List<FilterItemDomainModel>>? = null
) {

    // Remembered across recompositions; the same map instance goes to the top bar and to each row,
    // so all of them work from one set of parent-to-sub-item selections.
    val targetMap = remember { mutableStateMapOf<String, ArrayList<String>>() }
    val parentCategory = parent

    // Only sub-items under a selected parent are collected. A selected sub-item under an
    // unselected parent is ignored. This walk runs once when the dialog enters composition and
    // writes into the remembered map.
    LaunchedEffect(Unit) {
    parentCategory?.items?.forEach { mainItemItem ->

        if (mainItemItem.selected == true) {
            mainItemItem.subItems?.forEach { subItem ->
                if (subItem.selected == true) {
                    // Example: a selected parent "a" with sub-items "x" (selected), "y" (not
                    // selected) and "z" (selected) ends as targetMap["a"] = ["x", "z"]; a null
                    // query text is keyed or stored as "".
                    if (targetMap[mainItemItem.queryText ?: ""] == null) {
                        targetMap[mainItemItem.queryText ?: ""] = arrayListOf(subItem.queryText ?: "")
                    } else {
                        // Appends to the list already stored, so sub-items keep the order they
                        // have under the parent.
                        targetMap[mainItemItem.queryText ?: ""]?.add(
                            subItem.queryText
                                ?: ""
                        )
                    }
                }
            }
        }
    }
    }

    // Turning off the platform default width lets the Column's fillMaxSize cover the whole window
    // instead of a standard dialog width.
    Dialog(onDismissRequest = { onDismiss?.invoke() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )) {
        Column(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Positional arguments: title, dismiss callback, submit callback, option name used as
            // the query key, and the shared selection map.
            FilterDependentTopBar(
                option?.text ?: "",
                onDismiss,
                onSubmit,
                option?.name ?: "",
                targetMap
            )
            // A null option or null item list gives an empty list, so only the two spacers are
            // shown.
            val list = option?.items ?: emptyList()

            // The leading and trailing spacer items pad the scrolling list by 8dp at each end.
            LazyColumn {
                item {
                    Spacer(modifier = Modifier.height(8.dp))
                }
                items(list) { item ->
                    FilterDependentItem(
                        targetMap,
                        item,
                        onItemChanged,
                        selectionMap
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}


@Composable
fun FilterMultipleSelectionDialog(
    it: FilterOptionDomainModel?,
    appliedItem: FilterOptionDomainModel?,
    onSubmit: ((Pair<String, String>) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // Holds the query texts of the checked items; this list is exactly what the positive button
    // serializes.
    val queryList = remember { mutableStateListOf<String>() }

    // Counted from the applied items, because the LaunchedEffect below fills queryList only after
    // the first composition.
    val isAllSelected = remember { mutableStateOf(it?.items?.size == (appliedItem?.items?.count { item -> item.selected } ?: 0)) }
    LaunchedEffect(Unit) {
        // Inside this lambda "it" is the applied item, not the dialog's option parameter.
        appliedItem?.items?.forEach {
            if (it.selected) {
                queryList.add(it.queryText ?: "")
            }
        }
    }

    // Only the positive button submits, serializing queryList at click time under the option name;
    // the negative button only invokes onDismiss.
    FilterContainer(
        title = it?.text,
        positiveText = stringResource(R.string.filter_dialog_positive),
        negativeText = stringResource(R.string.filter_dialog_negative),
        onPositiveClick = {
            val pair = FilterQueryUtils.listToQueryPair(queryList, it?.name ?: "")
            onSubmit?.invoke(pair)
        },
        onNegativeClick = onDismiss,
        filterContainerContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The "*" select-all row is built on every composition; its own selected flag
                // stays false and its check mark comes from isAllSelected.
                val bookmarkItem = FilterItemDomainModel(
                    queryText = "*",
                    text = stringResource(R.string.filter_select_all),
                    selected = false, subItems = null
                )


                // The list is cleared first, then either left empty (turning select-all off) or
                // refilled with every item's query text, so it never holds duplicates after this
                // toggle.
                FilterCheckItem(bookmarkItem, checked = isAllSelected.value) { _ ->
                    queryList.clear()
                    if (isAllSelected.value) {
                        isAllSelected.value = false
                    } else {
                        it?.items?.forEach { item -> queryList.add(item.queryText ?: "") }
                        isAllSelected.value = true
                    }
                }

                // Each row's isChecked is remembered by its position in this loop and reset from
                // queryList on every composition, so a select-all toggle redraws every row.
                it?.items?.forEach { filterItem ->
                    val isChecked = remember { mutableStateOf(false) }
                    isChecked.value = queryList.contains(filterItem.queryText)

                    // Unchecking removes the query and always drops select-all; checking adds it
                    // and sets select-all once the list size reaches the item count. Example: with
                    // 3 options and 2 checked, checking the third makes the size 3 and ticks
                    // select-all.
                    FilterCheckItem(filterItem, checked = isChecked.value) { query ->
                        if (queryList.contains(query)) {
                            queryList.remove(query)
                            isChecked.value = false
                            isAllSelected.value = false
                        } else {
                            queryList.add(query)
                            isChecked.value = true
                            if (queryList.size == (it?.items ?: emptyList()).size) {
                                isAllSelected.value = true
                            }
                        }
                    }
                }

            }
        })
}

@Composable
fun FilterRangeDialog(
    it: FilterOptionDomainModel?,
    live: FilterOptionDomainModel?,
    onSubmit: ((Pair<String, String>) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // Each field starts from the live option's selected minimum or maximum as text, or empty when
    // that value is missing.
    val valueFirst = remember { mutableStateOf(live?.minimum?.selected?.toString() ?: "") }
    val valueSecond = remember { mutableStateOf(live?.maximum?.selected?.toString() ?: "") }

    FilterContainer(
        title = it?.text,
        positiveText = stringResource(R.string.filter_dialog_positive),
        negativeText = stringResource(R.string.filter_dialog_negative),
        onPositiveClick = {
            val pair = FilterQueryUtils.rangeToQueryPair(valueSecond.value, valueFirst.value, it?.name ?: "")
            onSubmit?.invoke(pair)
        },
        onNegativeClick = onDismiss,
        filterContainerContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // With no format given the option counts as AS_IS_FORMAT and the input is shown
                // unchanged; any other format is displayed through ThreeCharVisualTransformation
                // with that format's endSign.
                val transform = (it?.formatValue?.format ?: FormatType.AS_IS_FORMAT)
                val visualTransform: VisualTransformation =
                    if (transform == FormatType.AS_IS_FORMAT) {
                        VisualTransformation.None
                    } else {
                        ThreeCharVisualTransformation(transform.endSign)
                    }

                // Field bound to valueFirst; its decoration box gets the same state and the option
                // so it can draw around the input.
                BasicTextField(
                    value = valueFirst.value,
                    onValueChange = {
                        // Formatted input is limited to 18 characters
                        if (visualTransform == VisualTransformation.None || it.length <= 18) {
                            valueFirst.value = it
                        }
                    },
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { }),
                    textStyle = TextStyle(
                        color = Color.Black, fontSize = 16.sp
                    ),
                    visualTransformation = visualTransform,
                    decorationBox = { innerTextField ->
                        FilterRangeInnerTextField(valueFirst, it).decorateInnerTextField(innerTextField)
                    }
                )

                // Field bound to valueSecond, with extra bottom padding to close off the dialog
                // content.
                BasicTextField(
                    value = valueSecond.value,
                    onValueChange = {
                        if (visualTransform == VisualTransformation.None || it.length <= 18) {
                            valueSecond.value = it
                        }
                    },
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { }),
                    textStyle = TextStyle(
                        color = Color.Black, fontSize = 16.sp
                    ),
                    visualTransformation = visualTransform,
                    decorationBox = { innerTextField ->
                        FilterRangeTextFieldDecorator(valueSecond, it).renderInnerTextField(innerTextField)
                    }
                )

            }
        })
}
