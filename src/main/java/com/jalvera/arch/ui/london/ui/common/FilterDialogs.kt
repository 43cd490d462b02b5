/*
 * Renders the dialog that a filter row opens for one FilterOption. The option's type picks a
 * multiple-selection checklist, a minimum/maximum range form, or a two-level dependent picker
 * whose sub-items come from a map the caller supplies. FilterDecider finds the applied option with
 * the same name and passes it down, and each dialog seeds its remembered selection state from it:
 * a list, two text holders, or a map from category query text to child query texts. Checkbox rows
 * and text fields change that state through helper lambdas. On confirm, the state and onConfirm,
 * which takes a Pair of strings, go to helper lambdas. Dismissing only reaches onCancel.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

import com.jalvera.R
import com.jalvera.arch.ui.london.ui.customviews.expandable.ExpandableItem
import com.jalvera.arch.ui.london.util.ThreeCharVisualTransformation
import com.jalvera.common.components.theme.TopBarBackgroundColor
import com.jalvera.common.extensions.applyAutomationId
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterItem
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterType
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FormatType

/**
 * This file contains composable functions for displaying various types of filter dialog on the filter row.
 */

@Composable
private fun FilterCheckItem(
    item: FilterItem,
    isChecked: Boolean,
    onCheckChange: ((String) -> Unit)? = null
) {
    // The whole row is clickable, so tapping the label reports the same value as tapping the box,
    // and both paths report the item's queryText rather than its display text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The item's queryText must be set, because the non-null assertion throws on tap
                // otherwise.
                onCheckChange?.invoke(item.queryText!!)
            }
            .applyAutomationId("filter_check_item"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box keeps no checked state of its own: it shows isChecked and only reports taps, so
        // it changes only when the caller passes a new isChecked.
        Checkbox(
            checked = isChecked,
            onCheckedChange = {
                if (onCheckChange != null) {
                    onCheckChange(item.queryText!!)
                }
            },
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(R.color.checkbox_checked),
                uncheckedColor = colorResource(R.color.checkbox_unchecked)
            )
        )
        // The item's display text must be non-null, because the assertion throws during
        // composition otherwise.
        Text(
            text = item.text!!,
            color = colorResource(R.color.filter_item_text),
            fontSize = 17.sp
        )
    }
}

/**
 * Looks up the previously applied option with the same name and chooses a dialog by
 * filterOption.type. On a first use, appliedItem is null and the chosen dialog starts with nothing
 * selected. A null type throws at the assertion. Types other than the three handled draw nothing,
 * so no callback ever fires.
 */
@Composable
fun FilterDecider(
    filterOption: FilterOption,
    onConfirm: (Pair<String, String>) -> Unit,
    onCategoryClicked: ((String) -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    dependentItems: HashMap<String, List<FilterItem>>? = null,
    appliedFilters: List<FilterOption>?
) {
    // Options are matched by name. With duplicate names the first match wins, and a null
    // appliedFilters list gives a null appliedItem.
    val appliedItem = appliedFilters?.firstOrNull { it.name == filterOption.name }
    when (filterOption.type!!) {
        FilterType.MULTIPLE_SELECTION -> {
            FilterMultipleSelectionDialog(filterOption, onConfirm, onCancel, appliedItem)
        }
        FilterType.RANGE -> {
            FilterRangeDialog(filterOption, onConfirm, onCancel, appliedItem)
        }
        // Only the dependent dialog receives onCategoryClicked and dependentItems; the other two
        // dialogs take just the option, both callbacks and the applied item.
        FilterType.DEPENDENT -> {
            FilterDependentDialog(
                filterOption,
                onConfirm,
                onCategoryClicked,
                onCancel,
                dependentItems,
                appliedItem
            )
        }
        else -> {
            // other filter types have no dialog
        }
    }
}

/**
 * Shows a full-width dialog with a top bar and a lazy list of categories, each of which expands to
 * list its sub-items taken from dependentItems under the category's queryText. queryMap is the
 * state they share: every FilterDependentItem reads it for checks and badges and passes it into
 * its toggle lambda, and the top bar hands it to the confirm lambda.
 */
@Composable
fun FilterDependentDialog(
    filterOption: FilterOption,
    onConfirm: (Pair<String, String>) -> Unit,
    onCategoryClicked: ((String) -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    dependentItems: HashMap<String, List<FilterItem>>? = null,
    appliedItem: FilterOption?
) {
    // Dismissing from outside the dialog goes through this wrapper, so a null onCancel makes that
    // dismissal a no-op.
    val dependentDialogBackTapped: () -> Unit = {
        onCancel?.invoke()
    }

    // The map is remembered, and the seeding loop below runs once per entry into composition; the
    // contains check keeps a child query text from being added twice.
    val queryMap = remember {
        mutableStateMapOf<String, ArrayList<String>>()// key is queryName, value is the selected sub item query texts under that queryName key
    }
    // The seeding runs in a coroutine after the first frame, so that frame is drawn with no checks
    // and no badges and is recomposed once the map fills.
    LaunchedEffect(Unit) {
    appliedItem?.items?.forEach {
        // Only children of selected parents are seeded. For example, parent A selected with a1
        // selected and a2 not gives {A: [a1]}, while a selected child under an unselected parent
        // is ignored.
        if (it.selected == true) {
            it.subItems?.forEach { child ->
                if (child.selected == true && queryMap.getOrDefault(
                        it.queryText,
                        emptyList<String>()
                    ).contains(child.queryText).not()
                ) {
                    // The parent's queryText must be non-null. getOrPut creates a parent's list
                    // only when its first selected child arrives, so a selected parent with no
                    // selected child gets no key.
                    val key = it.queryText!!
                    queryMap.getOrPut(key) { ArrayList() }.apply {
                        this.add(child.queryText!!)
                    }
                }
            }
        }
    }
    }

    // Turning off the platform default width lets the dialog fill the screen width. The confirm
    // slot is empty because confirmation lives in the top bar.
    NoPaddingAlertDialog(
        onDismissRequest = dependentDialogBackTapped,
        text = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .applyAutomationId("filter_dialog_content"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The back arrow uses onCancel with a non-null assertion, so this dialog needs a
                // non-null onCancel. The filter's own name, not a category's queryText, is the
                // queryName used on confirm.
                FilterDependentTopBar(
                    onBackClicked = onCancel!!,
                    onConfirm = onConfirm,
                    queryName = filterOption.name!!,
                    queryMap = queryMap
                )
                // When filterOption.items is null, the list is empty and only the top bar shows.
                LazyColumn {
                    filterOption.items?.let { filterItems ->
                        items(filterItems) { filterItem ->
                            FilterDependentItem(
                                queryMap,
                                filterItem,
                                onCategoryClicked,
                                dependentItems
                            )
                        }
                    }
                }
            }
        },
        confirmButton = {},
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    )
}

/**
 * Draws one expandable category. The header shows the item's text and a badge with the number of
 * children selected in queryMap, and the expanded part lists sub-items from dependentItems under
 * the item's queryText. Expansion is local to this row, and each toggle also reports the queryText
 * through onCategoryClicked.
 */
@Composable
internal fun FilterDependentItem(
    queryMap: SnapshotStateMap<String, ArrayList<String>>?,
    item: FilterItem,
    onCategoryClicked: ((String) -> Unit)?,
    dependentItems: HashMap<String, List<FilterItem>>?
) {
    // The row starts collapsed, and this flag is the only thing controlling whether the sub-items
    // show.
    val showSubItems = remember { mutableStateOf(false) }
    val queryName = item.queryText
    // The badge map is held per row but copied from the whole queryMap, so each row also carries
    // counts for other categories.
    val badgeSelectionMap =
        remember { // key is query name, not text. # of selections is the value
            mutableStateMapOf<String, Int>()
        }

    // This copy runs during composition on every recomposition. It writes only keys present in
    // queryMap, so an absent key keeps whatever count was last stored, including one stored by the
    // toggle lambda.
    queryMap?.keys?.forEach { key ->
        badgeSelectionMap[key] = queryMap[key]?.size ?: 0
    }
    // For example, queryMap {A: [a1, a2]} gives a badge of 2 on row A, and a row whose queryText
    // has no entry gets null.
    val mselection = badgeSelectionMap[queryName]
    // The closure is rebuilt only when onCategoryClicked or queryName changes. It can capture
    // showSubItems safely because that holder is the same remembered instance across
    // recompositions.
    val dependentClicked: () -> Unit = remember(onCategoryClicked, queryName) {
        { // Use 'remember' to prevent the closure from being recreated
            // The local flag flips before the caller is told, and both toggles are reported,
            // opening and closing alike.
            showSubItems.value = !showSubItems.value
            onCategoryClicked?.invoke(queryName!!)
        }
    }

    ExpandableItem(
        onCardArrowClick = dependentClicked,
        expanded = showSubItems.value,
        badgeCount = mselection,
        headerContent = {
            Text(
                text = item.text!!,
                modifier = Modifier
                    .padding(start = 14.dp)
                    .applyAutomationId("filter_depend_item_text"),
                color = colorResource(R.color.filter_dependent_item_text),
                fontSize = 17.sp,
                textAlign = TextAlign.Center
            )
        },
        expandableContent = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .applyAutomationId("filter_dialog_content"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Sub-items are looked up by the category's queryText; a missing key shows an
                // expanded header with nothing under it.
                val subItems = dependentItems?.get(queryName)
                subItems?.forEachIndexed { index, subItem ->
                    val showCheckedIcon = remember { mutableStateOf(false) }
                    // queryMap is the source of truth: this holder is reset from it on every
                    // composition. For example, {A: [a1]} with sub-items a1 and a2 checks a1 and
                    // leaves a2 unchecked.
                    showCheckedIcon.value =
                        queryMap?.get(queryName)?.contains(subItem.queryText) ?: false
                    // Only the last sub-item is flagged, and it gets the full-width divider
                    // instead of the inset one.
                    val hideBottomDivider = index == subItems.size - 1

                    // The handler is keyed only on queryMap and queryName, so it keeps the
                    // showCheckedIcon and badgeSelectionMap holders from the first composition of
                    // this slot, which are the same remembered instances.
                    val onSelectionChange =
                        remember(
                            queryMap,
                            queryName
                        ) { // Prevent closure recreation on every item render, as onCheckChange uses queryMap, queryname, etc.
                            // queryMap is asserted non-null here, so a null map throws as soon as
                            // a category with sub-items is expanded.
                            FilterDependentItemToggleLambda(
                                queryMap!!,
                                queryName,
                                showCheckedIcon,
                                badgeSelectionMap
                            )
                        }
                    FilterDependentSubItem(
                        item = subItem,
                        isChecked = showCheckedIcon.value,
                        onCheckChange = onSelectionChange,
                        hideBottomDivider = hideBottomDivider
                    )
                }
            }
        }
    )
}

/**
 * Lays out one sub-item with its text at the start and its checkbox at the end. Unlike
 * FilterCheckItem, only the checkbox reacts to taps, and it reports the sub-item's queryText.
 */
@Composable
private fun FilterDependentSubItem(
    item: FilterItem,
    isChecked: Boolean,
    onCheckChange: ((String) -> Unit)? = null,
    hideBottomDivider: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyAutomationId("filter_depend_sub_item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .applyAutomationId("filter_depend_sub_item_box"),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = item.text!!,
                color = colorResource(R.color.filter_item_text),
                fontSize = 17.sp,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .applyAutomationId("filter_depend_sub_item_text")
            )
            Checkbox(
                checked = isChecked,
                onCheckedChange = {
                    onCheckChange?.invoke(item.queryText!!)
                },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .applyAutomationId("filter_depend_sub_item_checkbox"),
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(R.color.checkbox_checked),
                    uncheckedColor = colorResource(R.color.checkbox_unchecked)
                )
            )
        }

        // The two divider branches are exclusive: inner rows get a divider inset 16dp on both
        // sides, and the last row gets an edge-to-edge one.
        if (!hideBottomDivider)
            Divider(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 5.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = colorResource(R.color.filter_divider)
            )
        if (hideBottomDivider) {
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = colorResource(R.color.filter_divider)
            )
        }
    }
}

/**
 * Draws the dependent dialog's bar with an empty title, a white back arrow that calls
 * onBackClicked, and a fixed, non-resource confirm label that builds the confirm lambda from
 * queryMap, queryName and onConfirm.
 */
@Composable
private fun FilterDependentTopBar(
    onBackClicked: () -> Unit,
    onConfirm: (Pair<String, String>) -> Unit,
    queryName: String,
    queryMap: SnapshotStateMap<String, ArrayList<String>>
) {
    // The empty Text fills the required title slot so that only the navigation icon and actions
    // are visible.
    TopAppBar(title = {Text("")},
        navigationIcon = {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(24.dp)
                    .clickable {
                        onBackClicked()
                    }
                    .applyAutomationId("filter_depend_top_bar_back_icon"),
                tint = Color.White
            )
        }, actions = {
            Text(
                text = "Uygula",
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(end = 10.dp)
                    .clickable {
                        // The lambda is built and invoked on each tap, so it sees queryMap as it
                        // stands at that moment.
                        FilterDependentTopBarConfirmLambda(
                            queryMap,
                            queryName,
                            onConfirm
                        )()
                    }
                    .applyAutomationId("filter_depend_top_bar_confirm_text"))
        }, backgroundColor = TopBarBackgroundColor, contentColor = Color.White, elevation = 10.dp)
}


/**
 * Shows a titled checklist with a "select all" row followed by one row per item, in a column
 * capped at 75% of the screen height that scrolls beyond that, plus confirm and cancel texts.
 * queryList holds the selected query texts, and the helper lambdas read and update it together
 * with checkAll.
 */
@Composable
fun FilterMultipleSelectionDialog(
    filterOption: FilterOption,
    onConfirm: (Pair<String, String>) -> Unit,
    onCancel: (() -> Unit)? = null,
    appliedItem: FilterOption?
) {
    // list of applied selection query texts under this filter
    val queryList = remember { mutableStateListOf<String>() }
    // Seeding runs once after the first frame, appending the query texts of selected items to the
    // remembered list.
    LaunchedEffect(Unit) {
        // For example, items x (selected), y and z (selected) give [x, z]. An item with a null
        // queryText is stored as an empty string.
        appliedItem?.items?.forEach { item -> if (item.selected == true) queryList.add(item.queryText ?: "") }
    }
    // Dismissing from outside the dialog and tapping cancel both end in onCancel and nothing else.
    val multipleSelectionCanceled: () -> Unit = {
        onCancel?.invoke()
    }

    NoPaddingAlertDialog(
        onDismissRequest = multipleSelectionCanceled,
        title = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .applyAutomationId("filter_dialog_title"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = filterOption.text!!,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .applyAutomationId("filter_dialog_title_text")
                )
                Divider(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .applyAutomationId("filter_dialog_title_divider"),
                    color = colorResource(R.color.filter_divider)
                )
            }
        },
        text = {
            val checkAll = remember { mutableStateOf(queryList.size == filterOption.items?.size) }
            Column(
                modifier = Modifier
                    .heightIn(
                        min = 0.dp,
                        max = LocalConfiguration.current.screenHeightDp.dp * 0.75f
                    )
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState())
                    .applyAutomationId("filter_dialog_content"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null items list leaves only the select-all row.
                val allOptions = filterOption.items

                // The select-all row is a FilterItem built in place, not one of
                // filterOption.items. Its tap goes to the all-lambda built from queryList,
                // checkAll and filterOption, and checkAll alone decides whether its box is drawn
                // checked.
                FilterCheckItem(item = FilterItem("*", stringResource(R.string.filter_select_all), false), checkAll.value,
                    onCheckChange = FilterMultipleSelectionAllLambda(queryList, checkAll, filterOption))

                allOptions?.forEachIndexed { _, item ->
                    val singleItemChanged = remember { mutableStateOf(false) }
                    // Each row's check is recomputed from queryList on every composition. For
                    // example, queryList [x] checks row x and leaves the others unchecked.
                    singleItemChanged.value = queryList.contains(item.queryText)

                    // A new per-item lambda, holding queryList, this row's holder, checkAll and
                    // filterOption, is created on every composition, unlike the remembered one in
                    // the dependent dialog.
                    FilterCheckItem(item = item, isChecked = singleItemChanged.value,
                        onCheckChange = FilterMultipleSelectionItemLambda(queryList, singleItemChanged, checkAll, filterOption) )

                }

            }
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .applyAutomationId("filter_dialog_content_divider"),
                color = colorResource(R.color.filter_divider)
            )
        },
        confirmButton = {
            Text(
                text = stringResource(R.string.filter_confirm),
                color = colorResource(R.color.filter_dialog_button_text),
                modifier = Modifier
                    .padding(end = 13.dp)
                    .clickable {
                        // The lambda is built on tap, so it reads queryList with whatever
                        // selections exist at that moment.
                        FilterMultipleSelectionConfirmLambda(
                            queryList,
                            filterOption,
                            onConfirm
                        )()
                    }
                    .applyAutomationId("filter_dialog_confirm_button")
            )
        },
        dismissButton = {
            Text(
                text = stringResource(R.string.filter_cancel),
                color = colorResource(R.color.filter_dialog_button_text),
                modifier = Modifier
                    .padding(end = 24.dp)
                    .clickable {
                        // The cancel text calls onCancel directly, and a null onCancel makes it do
                        // nothing.
                        onCancel?.invoke()
                    }
                    .applyAutomationId("filter_dialog_cancel_button")
            )
        },
    )
}

/**
 * Shows two numeric fields for a minimum and a maximum, with formatting chosen by the option's
 * formatValue, and passes both holders to a confirm action together with onConfirm.
 */
@Composable
fun FilterRangeDialog(
    filterOption: FilterOption,
    onConfirm: (Pair<String, String>) -> Unit,
    onCancel: (() -> Unit)? = null,
    appliedItem: FilterOption?
) {

    // Unlike the other dialogs, seeding happens inside remember during the first composition, so
    // the fields show applied values on the first frame. A missing selected value becomes an empty
    // field, and others become their toString form.
    val minValue = remember { mutableStateOf(appliedItem?.minimum?.selected?.toString() ?: "") }
    val maxValue = remember { mutableStateOf(appliedItem?.maximum?.selected?.toString() ?: "") }

    val rangeDialogTapped: () -> Unit = {
        onCancel?.invoke()
    }

    NoPaddingAlertDialog(
        onDismissRequest = rangeDialogTapped,
        title = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .applyAutomationId("filter_dialog_title"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = filterOption.text!!,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .applyAutomationId("filter_dialog_title_text")
                )
                Divider(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .applyAutomationId("filter_dialog_title_divider"),
                    color = colorResource(R.color.filter_divider)
                )
            }
        },
        text = {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .applyAutomationId("filter_dialog_content"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A missing formatValue or format falls back to AS_IS_FORMAT.
                val type = filterOption.formatValue?.format ?: FormatType.AS_IS_FORMAT
                // Only AS_IS_FORMAT shows the raw text. Every other format uses
                // ThreeCharVisualTransformation, which, as a VisualTransformation, changes only
                // what is displayed and leaves the stored string as typed.
                val transformationFunc: VisualTransformation =
                    if (type == FormatType.AS_IS_FORMAT)
                        VisualTransformation.None
                    else ThreeCharVisualTransformation()

                // The minimum and its text must be non-null for the placeholder. The change
                // handler is remembered against transformationFunc and so is rebuilt whenever that
                // key compares unequal.
                NoPaddingTextField(placeholder = filterOption.minimum!!.text!!,
                    value = minValue.value,
                    onValueChange = remember(transformationFunc) { FilterRangeDialogTextLambda(transformationFunc, minValue) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .applyAutomationId("filter_dialog_min_value"),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = FilterRangeDialogMinDoneAction),
                    visualTransformation = transformationFunc
                )

                // The maximum field takes its handler from the fn of a wrapper built with the same
                // transformation and its own holder. It needs a non-null maximum with text, and
                // its done action is separate from the minimum's.
                NoPaddingTextField(placeholder = filterOption.maximum!!.text!!,
                    value = maxValue.value,
                    onValueChange = remember(transformationFunc) { FilterRangeDialogMaxInputFilter(transformationFunc, maxValue).fn },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .applyAutomationId("filter_dialog_max_value"),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = FilterRangeDialogMaxDoneAction),
                    visualTransformation = transformationFunc
                )
            }

            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .applyAutomationId("filter_dialog_content_divider"),
                color = colorResource(R.color.filter_divider)
            )
        },
        confirmButton = {
            Text(
                text = stringResource(R.string.filter_confirm),
                color = colorResource(R.color.filter_dialog_button_text),
                modifier = Modifier
                    .padding(end = 13.dp)
                    .clickable {
                        // The values go to FilterRangeDialogConfirmAction as raw entered text in state holders,
                        // maximum before minimum in the argument order.
                        FilterRangeDialogConfirmAction(
                            filterOption,
                            maxValue,
                            minValue,
                            onConfirm
                        ).fn()
                    }
                    .applyAutomationId("filter_dialog_confirm_button")
            )
        },
        dismissButton = {
            Text(
                text = stringResource(R.string.filter_cancel),
                color = colorResource(R.color.filter_dialog_button_text),
                modifier = Modifier
                    .padding(end = 24.dp)
                    .clickable {
                        onCancel?.invoke()
                    }
                    .applyAutomationId("filter_dialog_cancel_button")
            )
        }
    )
}
