/*
 * Shows a full-height modal bottom sheet that lists selectable items grouped under header labels,
 * with a search field above them. Typing in the field filters items by label, ignoring case, and
 * drops any group left with no matching items. Tapping an item hides the sheet and passes the
 * group id and the item to onDismiss. The Close button and any other dismissal pass nulls instead.
 * The row whose id equals the text form of selectedItem gets a highlighted background and a check
 * mark.
 */
package com.jalvera.feature.payment.address.bottomsheets

import com.jalvera.common.feature.bottomsheet.BottomSheetDragHandle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvera.common.feature.R
import com.jalvera.feature.payment.address.models.GenericKeyLabelUIModel
import com.jalvera.feature.payment.address.models.QuartersContainerUIModel
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.component.searchbar.SSearchBarData
import com.ixterio.component.searchbar.SSearchBarStyle
import com.ixterio.component.searchbar.SearchBar
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

import kotlinx.coroutines.launch

/**
 * The onDismiss callback gets a group id and an item when a row is tapped, and (null, null) on
 * every other way of closing. A caller can tell the two outcomes apart by checking the second
 * argument for null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleSelectionWithHeaderBottomSheetContent(
    title: String? = null,
    selectedItem: Int?,
    quarters: List<QuartersContainerUIModel>? = null,
    onDismiss: (Int?, GenericKeyLabelUIModel?) -> Unit,

    ) {
    // Skipping the partially expanded state makes the sheet open at full height. It also makes
    // hide() go straight to hidden rather than stopping at half height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Click callbacks are not coroutines, so this scope is needed to run the suspending
    // sheetState.hide() from them.
    val scope = rememberCoroutineScope()
    // The saver stores the text and the cursor position, so the query survives configuration
    // changes and saved-state restore.
    var searchValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }


    // Keep only the groups that still have items matching the search text
    val filteredQuarters: List<QuartersContainerUIModel>? = quarters
        ?.mapNotNull { headerGroup ->
            val filtered = headerGroup.quarters.filterIsInstance<GenericKeyLabelUIModel>().filter { item ->
                item.label?.contains(
                    searchValue.text,
                    ignoreCase = true
                ) == true
            }
            // A group survives only with at least one match. For example, the query "ka" over
            // labels "Kadıköy" and "Beşiktaş" keeps just "Kadıköy", and a group with no match
            // loses its header too. An empty query matches every non-null label. Items with a null
            // label, or of another type, never appear.
            if (filtered.isNotEmpty()) {
                // copy swaps in the narrowed list and keeps the group's other fields. This runs on
                // every recomposition because the result is not remembered.
                headerGroup.copy(quarters = filtered)
            } else null
        }

    // A swipe down, a scrim tap or the back action all land here and report no selection.
    ModalBottomSheet(
        onDismissRequest = { onDismiss(null, null) },
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
        containerColor = Color.White,
        dragHandle = { BottomSheetDragHandle() },
        contentWindowInsets = { WindowInsets.systemBars }
    ) {
        // navigationBarsPadding keeps the Close button above the system navigation bar.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxSize()
                .background(color = Color.White)
        ) {
            // A null title still renders an empty Text, so its top and bottom padding is kept.
            Text(
                text = title.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp, bottom = 16.dp),
                style = STypography.Surface.titleStyle().copy(
                    color = SColor.Jalvera.Light.Emphasis.textPrimary(),
                    textAlign = TextAlign.Center
                )
            )

            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = SColor.Jalvera.Light.Surface.dividerColor()
            )

            // weight(1f) gives the list all height left between the header and the button, which
            // keeps the button pinned at the bottom while the list scrolls.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // The search bar is the first lazy item, so it scrolls away with the list instead
                // of staying fixed.
                item {
                    Column(modifier = Modifier.padding(vertical = 10.dp)) {
                        // Each keystroke writes searchValue, which triggers recomposition and
                        // recomputes filteredQuarters from the unfiltered input. The hint is the
                        // title with a fixed suffix added.
                        SearchBar(
                            SSearchBarData(
                                modifier = Modifier.padding(vertical = 6.dp),
                                textFieldValue = searchValue,
                                onValueChanged = { searchValue = it },
                                hint = "${title.orEmpty()} ara",
                                style = SSearchBarStyle.SECONDARY
                            )
                        )
                    }
                }

                // Inside this lambda, the name quarters refers to one group and shadows the
                // function parameter. The index is ignored.
                itemsIndexed(filteredQuarters.orEmpty()) { _, quarters ->
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // The group label is shown uppercased as a section header above its rows.
                        Text(
                            text = quarters.label.uppercase(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(SColor.Primitive.white())
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp, bottom = 8.dp),
                            color = SColor.Jalvera.Light.Emphasis.textSecondary(),
                            style = STypography.Surface.headerStyle()
                        )
                        // The group's list already holds only matching items, but its declared
                        // element type is wider. This filterIsInstance restores typed access to id
                        // and label.
                        quarters.quarters.filterIsInstance<GenericKeyLabelUIModel>().forEach { quarter ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        color = if (selectedItem.toString() == quarter.id) SColor.Jalvera.Light.Primary.selectedRowColor() else SColor.Jalvera.Light.Primary.rowColor()
                                    ),
                            ) {

                                // This source is paired with indication = null so a tap shows no
                                // ripple. The row background is the only visual feedback.
                                val interactionSource = remember { MutableInteractionSource() }

                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 10.dp)
                                        .clickable(
                                            interactionSource = interactionSource,
                                            indication = null
                                        ) {
                                            // The hide animation is launched without waiting for
                                            // it. onDismiss below runs at once, while the sheet is
                                            // still animating out.
                                            scope.launch {
                                                sheetState.hide()
                                            }
                                            // Reports the id of the group the row belongs to
                                            // together with the tapped item.
                                            onDismiss(
                                                quarters.id,
                                                quarter
                                            )
                                        },
                                    contentAlignment = Alignment.TopStart
                                ) {

                                    Text(
                                        text = quarter.label.orEmpty(),
                                        modifier = Modifier
                                            .align(Alignment.CenterStart)
                                            .padding(horizontal = 16.dp),
                                        color = SColor.Jalvera.Light.Emphasis.textPrimary(),
                                        style = STypography.Surface.labelStyle()
                                    )

                                    // Uses the same string comparison as the background colour.
                                    // For example, selectedItem 34 matches an item whose id is
                                    // "34", so the row is both highlighted and checked.
                                    if (selectedItem.toString() == quarter.id) {
                                        Image(
                                            painter = painterResource(id = SIcons.checkV1Icon),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .align(Alignment.CenterEnd)
                                                .padding(end = 16.dp)
                                                .size(20.dp),
                                            colorFilter = ColorFilter.tint(SColor.Jalvera.Light.Primary.checkColor())
                                        )
                                    }
                                }

                                // A divider is drawn after every row, including the last row of
                                // each group.
                                HorizontalDivider(
                                    modifier = Modifier
                                        .height(1.dp)
                                        .fillMaxWidth(),
                                    color = SColor.Jalvera.Light.Surface.dividerColor()
                                )
                            }
                        }
                    }
                }
            }

            // Separates the scrolling list from the fixed Close button.
            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = SColor.Jalvera.Light.Surface.dividerColor()
            )

            // Same outcome as dismissing the sheet: it starts the hide animation and reports
            // (null, null) immediately.
            sButton(
                SButtonData(
                    text = stringResource(id = R.string.close),
                    type = ButtonType.BUTTON,
                    style = ButtonStyle.PRIMARY,
                    onClick = {
                        scope.launch {
                            sheetState.hide()
                        }
                        onDismiss(null, null)
                    }
                ).apply {
                    // The modifier is assigned after construction through apply, which sets the
                    // property on the data object before it is passed to sButton.
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                }
            )
        }
    }
}
