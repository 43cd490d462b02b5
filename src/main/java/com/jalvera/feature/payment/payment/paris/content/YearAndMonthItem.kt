/*
 * Draws a tappable month or year field that shows the current value with an optional error state
 * and opens a single-choice bottom sheet of options. MonthItem and YearItem both delegate to the
 * private YearAndMonthItem, and each supplies a generated option list. YearItem maps between the
 * two-digit value it shows and the four-digit entries in its list. Whether the sheet is shown is
 * held in one remembered MutableState: a field click sets it, and an item selection or a dismissal
 * clears it.
 */
package com.jalvera.feature.payment.payment.paris.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.feature.payment.bottomsheet.GenericSingleChoiceBottomSheet
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MonthItem(
    modifier: Modifier,
    selectedOptionText: String,
    title: String,
    searchHintText: String,
    selectedOptionTextChange: (String) -> Unit,
    errorText: String? = null,
    onClickListener: () -> Unit,
) {
    // The same string is passed as both the displayed option and the value checked against the
    // list. A value such as "1" is not among "01".."12", so it is drawn in the secondary colour.
    YearAndMonthItem(
        modifier = modifier,
        listForBottomSheet = getMonthList(),
        selectedOption = selectedOptionText,
        title = title,
        searchHintText = searchHintText,
        selectedValue = selectedOptionText,
        selectedOptionTextChange = selectedOptionTextChange,
        errorText = errorText,
        onClickListener = onClickListener
    )
}

/**
 * The text colour step checks whether the selected value is in the list. Both callers pass
 * non-empty lists of 12 and 11 entries.
 */
@Composable
private fun YearAndMonthItem(
    modifier: Modifier,
    listForBottomSheet: List<String>,
    selectedOption: String,
    title: String,
    searchHintText: String,
    selectedValue: String? = null,
    selectedOptionTextChange: (String) -> Unit,
    errorText: String? = null,
    onClickListener: () -> Unit,
) {
    // The sheet block at the end reads this flag on every recomposition, so writing to it is what
    // shows or removes the sheet.
    val isBottomSheetVisible = remember { mutableStateOf(false) }

    // This is paired with a null indication in the clickable below, so a tap on the field shows no
    // ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Skipping the partially expanded state means the sheet opens straight to full height.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()
    // An error outranks list membership, so a valid value is still drawn in the error colour while
    // errorText is non-null.
    val textColor = when {
        errorText != null -> {
            SColor.Global.Error.error
        }

        // The value gets the primary colour only when the selected value is one of the list
        // entries. Any other value gets the secondary colour.
        listForBottomSheet.contains(selectedValue) -> {
            SColor.Jalvera.Light.Emphasis.primaryText
        }

        else -> {
            SColor.Jalvera.Light.Emphasis.secondaryText
        }
    }
    // This tint colours only the divider and is chosen on errorText being non-null. The arrow icon
    // checks isNotEmpty instead, so an empty errorText gives an error divider next to a
    // primary-coloured icon.
    val tint = if (errorText != null) {
        SColor.Global.Error.error
    } else {
        SColor.Jalvera.Light.Emphasis.tertiaryText
    }
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onFieldClick(focusManager, onClickListener, isBottomSheetVisible) },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title label is blank when selectedValue is null or already contains the title. With
        // title "Month" and value "Month", the label is empty. YearItem never passes null, because
        // it always prefixes "20".
        Text(
            text = if (selectedValue?.contains(title) != false) {
                ""
            } else {
                title
            },
            modifier = Modifier
                .padding(bottom = 4.dp),
            color = SColor.Jalvera.Light.Emphasis.primaryText,
            style = STypography.Surface.body
        )
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This shows selectedOption as given, so YearItem displays the two-digit form
                // while the colour check uses the four-digit selectedValue.
                Text(
                    text = selectedOption,
                    modifier = Modifier
                        .padding(bottom = 4.dp),
                    style = STypography.Surface.caption
                        .copy(
                            color = textColor,
                            textAlign = TextAlign.Start
                        )
                )
                HorizontalDivider(
                    thickness = if (errorText != null) 2.dp else 1.dp,
                    color = tint,
                )
            }
            Icon(
                painter = painterResource(id = SIcons.ArrowDownV1Icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        end = 4.dp,
                        bottom = 4.dp
                    )
                    .size(20.dp)
                    .align(Alignment.CenterEnd),
                tint = if (errorText?.isNotEmpty() == true) {
                    SColor.Global.Error.error
                } else {
                    SColor.Jalvera.Light.Emphasis.primaryText
                },
            )
        }


        // An empty errorText still takes this branch and adds a padded, empty row.
        if (errorText != null) {
            Text(
                text = errorText,
                modifier = Modifier
                    .padding(top = 4.dp),
                color = SColor.Global.Error.error,
                style = STypography.Surface.body.copy(textAlign = TextAlign.Start)
            )
        }
    }
    // The sheet exists only while the flag is true. When an item is selected, the callback runs
    // first and then the flag is cleared without the hide animation. A dismissal goes through
    // hideBottomSheet instead.
    if (isBottomSheetVisible(isBottomSheetVisible)) {
        GenericSingleChoiceBottomSheet(
            title = title,
            searchHintText = searchHintText,
            list = listForBottomSheet,
            selectedItem = selectedValue,
            bottomSheetState = bottomSheetState,
            onItemSelected = {
                selectedOptionTextChange(it)
                setBottomSheetVisible(isBottomSheetVisible, false)
            },
            onDismiss = {
                hideBottomSheet(coroutineScope, bottomSheetState, isBottomSheetVisible)
            }
        )
    }
}

/**
 * The flag is set before focus is cleared, so the sheet is requested even if clearing focus
 * triggers other work. The caller's listener runs last.
 */
private fun onFieldClick(
    focusManager: FocusManager,
    onClickListener: () -> Unit,
    isBottomSheetVisible: MutableState<Boolean>
) {
    setBottomSheetVisible(isBottomSheetVisible, true)
    focusManager.clearFocus()
    onClickListener()
}

/**
 * The hide animation runs in a coroutine, but the flag is cleared at once without waiting for it.
 * The next recomposition therefore removes the sheet from composition while the animation may
 * still be running.
 */
private fun hideBottomSheet(
    coroutineScope: CoroutineScope,
    bottomSheetState: SheetState,
    isBottomSheetVisible: MutableState<Boolean>
) {
    coroutineScope.launch {
        bottomSheetState.hide()
    }
    setBottomSheetVisible(isBottomSheetVisible, false)
}

private fun isBottomSheetVisible(isBottomSheetVisible: MutableState<Boolean>): Boolean {
    return isBottomSheetVisible.value
}

private fun setBottomSheetVisible(isBottomSheetVisible: MutableState<Boolean>, value: Boolean) {
    isBottomSheetVisible.value = value
}

@Composable
fun YearItem(
    modifier: Modifier,
    selectedOptionText: String,
    title: String,
    searchHintText: String,
    selectedOptionTextChange: (String) -> Unit,
    errorText: String? = null,
    onClickListener: () -> Unit,
) {
    // The stored two-digit year is widened for matching against the list. For example, "27"
    // becomes "2027", which can match a list entry. An empty value becomes "20", which matches no
    // entry and is coloured secondary.
    YearAndMonthItem(
        modifier = modifier,
        listForBottomSheet = getYearList(),
        selectedOption = selectedOptionText,
        title = title,
        searchHintText = searchHintText,
        selectedValue = "20$selectedOptionText",
        selectedOptionTextChange = {
            selectedOptionTextChange(it.takeLast(2))
        },
        errorText = errorText,
        onClickListener = onClickListener
    )
}

/**
 * This yields exactly 12 entries, "01" to "12". Values below 10 get a leading zero, so they match
 * the two-digit strings the field displays.
 */
private fun getMonthList(): List<String> {
    val monthList = ArrayList<String>()
    for (i in 1..12) {
        if (i < 10) {
            monthList.add("0$i")
        } else {
            monthList.add(i.toString())
        }
    }

    return monthList
}

private fun getYearList(): List<String> {
    val yearList = ArrayList<String>()
    // The list is rebuilt on each composition of YearItem from the device calendar's current year
    // in the default time zone.
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    // The range 0..10 is inclusive, so the list holds 11 years. If the current year is Y, the
    // entries run from Y to Y+10. The toString().toInt() round trip returns the same number.
    for (i in 0..10) {
        val newYear = currentYear.toString().toInt() + i
        yearList.add(newYear.toString())
    }
    return yearList
}
