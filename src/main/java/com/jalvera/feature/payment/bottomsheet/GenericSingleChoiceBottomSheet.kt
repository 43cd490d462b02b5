/*
 * Shows a bottom sheet with a search field above a list of strings, where the caller-owned
 * selectedItem is highlighted and ticked. Each recomposition filters the list by the saved query
 * text, and only matching rows are rendered. Tapping a row only reports the string through
 * onItemSelected. The sheet neither closes itself nor moves the highlight, so the caller must pass
 * back a new selectedItem or hide the sheet. The action button and a sheet dismissal both go to
 * the same onDismiss callback.
 */
package com.jalvera.feature.payment.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.jalvera.feature.payment.R
import com.ixterio.component.searchbar.SSearchBarData
import com.ixterio.component.searchbar.SSearchBarStyle
import com.ixterio.component.searchbar.SearchBar
import com.ixterio.icon.SIcons
import com.ixterio.moleculs.bottomsheet.SBottomSheet
import com.ixterio.moleculs.bottomsheet.SBottomSheetData
import com.ixterio.moleculs.bottomsheet.SOneActionBottomSheetData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Renders the sheet for the given strings. With a null selectedItem no row is highlighted, and
 * every row equal to selectedItem gets the highlight and tick, including repeated strings.
 */
@Composable
fun GenericSingleChoiceBottomSheet(
    title: String,
    searchHintText: String,
    list: List<String>,
    selectedItem: String?,
    bottomSheetState: SheetState,
    onItemSelected: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Saved with TextFieldValue.Saver, so the query text and cursor survive configuration changes
    // and state restoration. The query is not cleared when list changes or the sheet is shown
    // again while this composable stays in composition.
    var searchQuery by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }
    // Case-sensitive match of the typed query anywhere in the item text
    val filteredList = list.filter { it.contains(searchQuery.text) }

    // The single button uses a string resource as its label and calls onDismiss, the same callback
    // as dismissing the sheet, so the caller cannot tell the two apart.
    SBottomSheet(
        data = SBottomSheetData(
            state = bottomSheetState,
            title = title,
            content = {
                LazyColumn(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, false)) {
                    // The search bar is the first lazy item rather than a fixed header, so it
                    // scrolls out of view together with the rows.
                    item {
                        Column(
                            modifier = Modifier
                                .padding(
                                    vertical = 10.dp,
                                    horizontal = 16.dp
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Each keystroke goes through onValueChanged into searchQuery, which
                            // recomposes this function and refilters. For example, with list
                            // ["Visa", "visa card"], typing "Vi" leaves only "Visa", while an
                            // empty query matches every string because contains("") is true. The
                            // keyboard options request a number keyboard with a Search action.
                            SearchBar(
                                data = SSearchBarData(
                                    textFieldValue = searchQuery,
                                    onValueChanged = { searchQuery = it },
                                    modifier = Modifier.padding(vertical = 6.dp),
                                    hint = searchHintText,
                                    style = SSearchBarStyle.SECONDARY,
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Search
                                    ),
                                )
                            )
                        }
                    }
                    // No key is given, so rows are tracked by position and the index argument is
                    // unused. Each row is clickable with indication null and a remembered
                    // interaction source, so a tap shows no ripple and only calls
                    // onItemSelected(item).
                    itemsIndexed(
                        items = filteredList,
                    ) { _, item: String ->
                        Column(
                            modifier = Modifier
                                .background(
                                    if (selectedItem == item) {
                                        // A row counts as selected by string equality with
                                        // selectedItem, which is the same test used for the tick
                                        // below.
                                        SColor.Jalvera.Light.Primary.selectedBackground()
                                    } else {
                                        // Unselected rows get the default background, so
                                        // background colour plus the tick are the only selection
                                        // cues.
                                        SColor.Jalvera.Light.Primary.defaultBackground()
                                    }
                                )
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = {
                                        onItemSelected(item)
                                    }
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Holds the label at the start and the tick at the end on one line.
                            // The extra bottom padding adds 4dp under the 10dp vertical padding,
                            // giving 10dp above and 14dp below the text.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 10.dp)
                                    .padding(bottom = 4.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Text(
                                    modifier = Modifier.align(Alignment.CenterStart),
                                    text = item,
                                    color = SColor.Jalvera.Light.Emphasis.textColor(),
                                    style = STypography.Surface.textStyle()
                                )
                                // The tick's 16dp end padding comes on top of the row's 16dp
                                // horizontal padding, so the tick sits 32dp from the row's right
                                // edge.
                                if (selectedItem == item) {
                                    Image(
                                        painter = painterResource(id = SIcons.getCheckV1Icon()),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(end = 16.dp)
                                            .size(20.dp),
                                        colorFilter = ColorFilter.tint(SColor.Jalvera.Light.Primary.iconTint())
                                    )
                                }
                            }
                            // A 1dp divider follows every row, including the last one, so the list
                            // always ends with a line above the sheet's button.
                            HorizontalDivider(
                                modifier = Modifier
                                    .height(1.dp)
                                    .fillMaxWidth(),
                                color = SColor.Jalvera.Light.Surface.dividerColor()
                            )
                        }
                    }
                }
            },
            buttons = SOneActionBottomSheetData(
                label = stringResource(id = R.string.paymentString75),
                onClick = onDismiss
            ),
            onDismiss = onDismiss
        )
    )
}
