/*
 * Renders a bottom sheet that lists selectable items under a title, with a close button pinned in
 * the scaffold's bottom bar. Content keeps two pieces of remembered state, the search text and the
 * visible item list, and BottomSheetSearchBox reports every change through one callback that
 * updates both. Typed text and recognised speech from the launcher's result both go through that
 * same callback. The list is therefore always derived from the full data.items, never from a
 * previous filtered result.
 */
package com.jalvera.common.components.ui.bottomsheet.singleitemselection

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor14
import com.jalvera.common.components.theme.getPaletteColor18
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Wraps a SingleItemSelectionData so it can be shown as SBottomSheetContent; all text, items and
 * callbacks come from data.
 */
@Deprecated("")
data class SingleItemSelection(
    val data: SingleItemSelectionData
) : SBottomSheetContent() {

    /**
     * Builds the sheet: a handle bar, the title, an optional search box between two dividers, then
     * a lazy list of the current items.
     */
    @Composable
    override fun Content() {
        // Destructuring gives a reader and a setter, so the search callback can write both states
        // without touching the State objects.
        val (searchText, setSearchText) = remember { mutableStateOf("") }
        // Starts as the unfiltered list and may stay null when data.items is null; remember
        // without keys keeps this value across recompositions until the search callback replaces
        // it.
        val (itemList, setItemList) = remember { mutableStateOf(data.items) }

        Scaffold(
            bottomBar = {
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(16.dp)
                ) {
                    // Clicking only invokes data.onCloseClicked; the sheet itself does not dismiss
                    // or clear its state here.
                    Button(
                        onClick = data.onCloseClicked,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = SColor.Global.getWhite()
                        ),
                        border = BorderStroke(1.dp, SColor.Primitive.borderColor())
                    ) {
                        // A null buttonText renders an empty label rather than failing.
                        Text(text = data.buttonText.orEmpty())
                    }
                }
            }
        ) { innerPadding ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(innerPadding)
                    .background(Color.White)
            ) {
                // Draws a 100 by 5 dp rounded bar; the 100 dp corner radius exceeds the height, so
                // the ends are fully round.
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .background(getPaletteColor18(), RoundedCornerShape(100.dp))
                        .height(5.dp)
                        .width(100.dp)
                )
                Text(
                    text = data.title.orEmpty(),
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    color = getPaletteColor11(),
                    textAlign = TextAlign.Center,
                    style = STypography.Surface.titleStyle(),
                )

                // This divider is drawn even when the search box is hidden, so the two dividers
                // then sit 8 dp apart.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(1.dp)
                        .fillMaxWidth(),
                    color = getPaletteColor14()
                )
                // The search box is only shown for longer lists; filtering starts from three characters.
                if (data.items.orEmpty().count() > 9) {
                    // With 10 items the box appears; with exactly 9 it does not, since the count
                    // must exceed 9.
                    BottomSheetSearchBox(
                        searchText,
                        onValueChange = { value ->
                            setSearchText(value)
                            if (value.length > 2) {
                                // Filtering always starts from data.items, so typing "appl" after
                                // "app" re-filters the full list rather than narrowing the
                                // previous result.
                                setItemList(data.items?.filter {
                                    // Matching ignores case and a null label counts as empty, so
                                    // "app" matches "Apple" and "Pineapple" but never an item
                                    // without a label.
                                    it.label.orEmpty().contains(value, true)
                                })
                            } else {
                                // Dropping below three characters, for example deleting "app" back
                                // to "ap", restores the full list instead of keeping the last
                                // filter.
                                setItemList(data.items)
                            }
                        }
                    )
                }
                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(1.dp)
                        .fillMaxWidth(),
                    color = getPaletteColor14()
                )
                // The header is the first list entry, so it scrolls with the items.
                LazyColumn(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                ) {
                    item {
                        // Receives the current, possibly filtered list as well as the whole data.
                        listHeader(itemList, data)
                    }
                    // A null list shows no rows instead of failing.
                    items(itemList.orEmpty()) { item ->
                        searchResultItem(item)
                    }
                }
            }
        }
    }


    /**
     * Binds an outlined text field to text and forwards edits and speech results through
     * onValueChange, leaving all state to the caller.
     */
    @Composable
    fun BottomSheetSearchBox(text: String, onValueChange: (String) -> Unit) {
        val context = LocalContext.current
        val manager = LocalFocusManager.current
        // Registered during composition so the trailing speech icon can start an activity and get
        // its result back here.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only the first recognition result is used; a missing list or an empty one yields
                // null.
                val sentence = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                // A null sentence becomes "", which resets the search and restores the full list
                // through the caller's length check.
                onValueChange(sentence.orEmpty())
            }
        }

        // Every border colour equals the container colour, so the outline blends into the filled
        // field in all states.
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            textStyle = STypography.Surface.bodyStyle(),
            placeholder = {
                Text(
                    text = data.searchBoxLabel.orEmpty(),
                    color = SColor.Primitive.placeholderColor(),
                    style = STypography.Surface.bodyStyle(),
                )
            },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = "search",
                    tint = getPaletteColor11()
                )
            },
            trailingIcon = {
                speechIcon(
                    manager = manager,
                    context = context,
                    launcher = launcher
                )
            },
            singleLine = true,
            maxLines = 1,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = getPaletteColor11(),
                unfocusedTextColor = getPaletteColor11(),
                focusedContainerColor = SColor.Primitive.fieldColor(),
                unfocusedContainerColor = SColor.Primitive.fieldColor(),
                cursorColor = getPaletteColor11(),
                focusedBorderColor = SColor.Primitive.fieldColor(),
                unfocusedBorderColor = SColor.Primitive.fieldColor(),
                disabledBorderColor = SColor.Primitive.fieldColor(),
                errorBorderColor = SColor.Primitive.fieldColor(),
            )

        )
    }
}
