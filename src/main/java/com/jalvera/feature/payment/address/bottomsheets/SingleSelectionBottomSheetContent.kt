/*
 * Shows a full-height modal bottom sheet with a title, a search bar and a scrollable list of
 * key/label items, and reports the user's pick or null through onDismiss. The search text lives in
 * saveable state, and the visible list is re-filtered from it on every recomposition. A row is
 * marked as selected by comparing selectedItem, turned into a string, with the item's id. Tapping
 * a row starts the hide animation and passes that item to onDismiss; the close button and an
 * outside dismiss pass null instead.
 */
package com.jalvera.feature.payment.address.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image

import com.jalvera.common.feature.R
import com.jalvera.feature.payment.address.models.GenericKeyLabelUIModel
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.ixterio.component.searchbar.SSearchBarData
import com.ixterio.component.searchbar.SSearchBarStyle
import com.ixterio.component.searchbar.SearchBar
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

import kotlinx.coroutines.launch

/**
 * A null items list shows only the search bar. A null selectedItem highlights no row. Callers must
 * treat a null onDismiss argument as "nothing chosen".
 */
@Composable
fun SingleSelectionBottomSheetContent(
    title: String? = null,
    items: List<GenericKeyLabelUIModel>? = null,
    selectedItem: Int? = null,
    onDismiss: (GenericKeyLabelUIModel?) -> Unit
) {

    // With partial expansion skipped, the sheet opens straight to full height and has no half-open
    // resting state.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // The saver keeps both the text and the cursor or selection, so a search in progress survives
    // a configuration change.
    var searchText by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }

    // Case-insensitive match of the labels against the search text
    val filteredList: List<GenericKeyLabelUIModel>? = items
        ?.filter {
            // The match ignores case, so searching "ank" keeps a label "Ankara". An item whose
            // label is null never appears, whatever the search text is.
            it.label?.contains(searchText.text, true) == true
        }


    // A swipe down, a scrim tap or back dismisses the sheet through this callback with null, the
    // same result as the close button. The empty dragHandle lambda draws no handle.
    ModalBottomSheet(
        onDismissRequest = { onDismiss(null) },
        sheetState = modalBottomSheetState,
        dragHandle = { },
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
        contentWindowInsets = { WindowInsets.systemBars },
        containerColor = Color.White
    ) {
        // Navigation bar padding keeps the close button at the bottom clear of the system
        // navigation bar.
        Column(modifier = Modifier.navigationBarsPadding().fillMaxWidth().background(Color.White)) {
            Text(
                text = title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp, bottom = 16.dp),
                style = STypography.Surface.title().copy(
                    color = SColor.Jalvera.Light.Emphasis.text(),
                    textAlign = TextAlign.Center
                )

            )

            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = SColor.Jalvera.Light.Surface.divider()
            )

            // weight(1f) gives the list only the height left after the title and the close button,
            // so the button stays pinned and never scrolls away.
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                // The search bar is the first lazy item, so it scrolls off together with the rows
                // rather than staying fixed.
                item {
                    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
                        // Each keystroke writes searchText, which recomputes filteredList and
                        // refreshes the rows below.
                        SearchBar(
                            SSearchBarData(
                                modifier = Modifier.padding(vertical = 6.dp),
                                textFieldValue = searchText,
                                onValueChanged = {
                                    searchText = it
                                },
                                hint = "$title ara",
                                isEnabled = true,
                                style = SSearchBarStyle.SECONDARY
                            )
                        )
                    }
                }
                // The row index is unused. A null filteredList, which happens only when items is
                // null, falls back to an empty list.
                itemsIndexed(filteredList ?: listOf()) { _, item ->

                    Column(
                        modifier = Modifier
                            .background(
                                if (selectedItem?.toString() == item.id)
                                    SColor.Jalvera.Light.Primary.selectedBackground()
                                else
                                    SColor.Jalvera.Light.Primary.background()
                            )
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() },
                                onClick = {
                                    coroutineScope.launch {
                                        // hide() suspends until the animation ends, so it runs in
                                        // a coroutine. onDismiss(item) is called straight away and
                                        // does not wait for the sheet to finish closing.
                                        modalBottomSheetState.hide()
                                    }
                                    onDismiss(item)
                                }
                            ),
                    ) {
                        // The Box lays the label and the check icon over the same row, with the
                        // label at the start and the icon at the end.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 10.dp)
                                .padding(
                                    bottom = 4.dp
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = item.label ?: "",
                                style = STypography.Surface.body(),
                                color = SColor.Jalvera.Light.Emphasis.text(),
                                modifier = Modifier.align(Alignment.CenterStart)
                            )

                            // The comparison is on the string form, so a selectedItem of 5 matches
                            // an id of "5" but not "05". This is the same test that picks the row
                            // background.
                            if (selectedItem?.toString() == item.id) {
                                Image(
                                    painter = painterResource(id = SIcons.checkV1Icon),
                                    contentDescription = null, modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .padding(end = 16.dp)
                                        .size(20.dp),
                                    colorFilter = ColorFilter.tint(SColor.Jalvera.Light.Primary.iconTint())
                                )
                            }
                        }
                        // Each row ends with its own divider, so the last visible row also has a
                        // line under it.
                        HorizontalDivider(
                            modifier = Modifier
                                .height(1.dp)
                                .fillMaxWidth(),
                            color = SColor.Jalvera.Light.Surface.divider()
                        )
                    }

                }
            }
            // This divider separates the list area from the close button.
            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = SColor.Jalvera.Light.Surface.divider()
            )

            // The close button hides the sheet and reports null, the same result as an outside
            // dismiss.
            SButton(
                SButtonData(
                    text = stringResource(R.string.close),
                    onClick = {
                        coroutineScope.launch {
                            modalBottomSheetState.hide()
                        }

                        onDismiss(null)
                    },
                    type = ButtonType.BUTTON,
                    style = ButtonStyle.PRIMARY
                ).apply {
                    // The modifier is set on the data object after it is built rather than passed
                    // in, so the button takes the full width inside 16dp padding.
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                }
            )

        }
    }
}
