/*
 * Renders a selection bottom sheet as one lazy column: a title and subtitle header, a list of
 * radio rows, an error and info section, and a row of up to two buttons. Selection lives in three
 * remembered states: the selected index, whether any row was chosen, and whether the error shows.
 * Tapping a row goes through onItemSelected, which records the index and hides the error. The
 * second button then either hands the chosen item to onSelect and calls onConfirm, or reveals the
 * error text when nothing was picked.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet.model.RadioSelectionBottomSheetData
import com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton.InfoRadioButtonItem
import com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton.InfoRadioButtonItemData
import com.jalvera.classifieddetail.ui.theme.borderColor
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.ixterio.theme.SColor

/**
 * Both callbacks are optional; they are invoked with safe calls, so passing null just skips that
 * notification.
 */
@Composable
fun RadioSelectionBottomSheet(
    radioSelectionBottomSheetData: RadioSelectionBottomSheetData,
    onConfirm: (() -> Unit)? = null,
    onSelect: ((InfoRadioButtonItemData) -> Unit)? = null
) {
    // Remembered so the scroll position survives recomposition.
    val state = rememberLazyListState()
    // Becomes true only when the second button is pressed with no selection; any later row tap
    // sets it back to false.
    val showError = remember {
        mutableStateOf(false)
    }
    // Turns true on the first row tap and nothing here resets it, so once a row is picked the
    // confirm path stays open.
    val isItemSelected = remember {
        mutableStateOf(false)
    }

    // Null until a row is tapped, so no row appears selected when the sheet first shows.
    val selectedIndex = remember {
        mutableStateOf<Int?>(null)
    }

    // Shared by every row's click handler; it updates all three states together so the rows, the
    // error row and the confirm button stay in step.
    fun onItemSelected(info: InfoRadioButtonItemData) {
        // indexOf matches by equality, so with two equal entries the first one's index is stored;
        // tapping the third entry stores 2, and a null list stores null.
        selectedIndex.value = radioSelectionBottomSheetData.radioButtonList?.indexOf(info)
        isItemSelected.value = true
        showError.value = false
    }

    // Emits items in a fixed order: an empty item, header, radio rows, error and info block, then
    // buttons.
    fun LazyListScope.populateLazyColumn() {
        item {
        }

        // title and sub title
        item {
            // The title is left out when null; the subtitle below follows the same rule.
            radioSelectionBottomSheetData.title?.let {
                Text(
                    text = it,
                    color = paletteColor11,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(
                            start = 16.dp, top = 16.dp
                        )
                )
            }

            radioSelectionBottomSheetData.subTitle?.let {
                Text(
                    text = it,
                    color = paletteColor11,
                    fontSize = 16.sp,
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp
                        )

                )
            }

            // Drawn regardless of whether title or subtitle exist.
            HorizontalDivider(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp
                    )
                    .padding(
                        top = 16.dp
                    ),
                thickness = 1.dp,
                color = paletteColor17
            )
        }

        // radio buttons
        val radioButtonList = radioSelectionBottomSheetData.radioButtonList?.filterIsInstance<InfoRadioButtonItemData>() ?: emptyList()

        // Each row's isSelected is replaced through copy from selectedIndex, so any flag already
        // set in the data is ignored; with selectedIndex 1 only the second row shows as selected.
        items(radioButtonList.size) { index ->

            val infoRadioButtonItem = radioButtonList[index]

            // The selected flag is passed twice, inside the copied data and as its own argument.
            InfoRadioButtonItem(
                infoRadioButtonItem.copy(
                    isSelected = index == selectedIndex.value
                ),
                index == selectedIndex.value,
                rowClick = { onItemSelected(infoRadioButtonItem) }
            )
        }

        item {
            // Read inside the item, so setting showError makes this row appear; a null errorText
            // shows as an empty string.
            if (showError.value) {
                Text(
                    text = radioSelectionBottomSheetData.errorText ?: "",
                    color = Color(0xFFFB0317),
                    fontSize = 13.sp,
                    modifier = Modifier
                        .padding(
                            start = 16.dp, top = 16.dp
                        )
                )
            }

            // The divider and info text both appear only when infoText is non-null.
            radioSelectionBottomSheetData.infoText?.let {
                HorizontalDivider(
                    modifier = Modifier.padding(
                        horizontal = 16.dp, vertical = 16.dp
                    ),
                    thickness = 1.dp,
                    color = paletteColor17
                )

                Text(
                    text = it,
                    color = borderColor,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(
                            start = 16.dp, bottom = 16.dp
                        )
                )
            }

        }

        item {
            // animateContentSize lets the row animate when its size changes.
            Row(
                modifier = Modifier.animateContentSize()
            ) {
                // Each button exists only when its text is non-null; weight(1f) splits the width
                // evenly when both are shown, and a single button takes the whole row.
                radioSelectionBottomSheetData.firstButtonText?.let {
                    val buttonText = it
                    OutlinedButton(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                horizontal = 16.dp
                            )
                            .padding(
                                top = 8.dp,
                                bottom = 16.dp
                            ),
                        onClick = {

                        },
                        content = {
                            Text(
                                text = buttonText,
                                color = SColor.Primitive.primary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    )
                }

                radioSelectionBottomSheetData.secondButtonText?.let {
                    val buttonText = it
                    Button(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                end = 16.dp
                            )
                            .padding(
                                top = 8.dp,
                                bottom = 16.dp
                            ),
                        onClick = {
                            if (
                                isItemSelected.value
                            ) {
                                // Looks the item up by selectedIndex in the data's list; if the
                                // cast fails, a default InfoRadioButtonItemData is sent instead.
                                onSelect?.invoke(
                                    radioSelectionBottomSheetData.radioButtonList
                                        ?.get(selectedIndex.value ?: -1) as? InfoRadioButtonItemData ?: InfoRadioButtonItemData()
                                )
                                // Runs after onSelect, so the caller has the chosen item before
                                // the confirm notification.
                                onConfirm?.invoke()
                            } else {
                                // Confirming without a choice shows the error row instead of
                                // closing; a later selection hides it again.
                                showError.value = true
                            }
                        },
                        content = {
                            Text(
                                text = buttonText,
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    )
                }
            }
        }

    }

    // The content lambda is remembered per data object and callback pair, so new inputs rebuild
    // the item list, while selection changes still show because the item bodies read the state
    // values themselves.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        content = remember(radioSelectionBottomSheetData, onConfirm, onSelect) {
            {
                populateLazyColumn()
            }
        }
    )
}
