/*
 * Shows a bottom sheet with a title, a list of cells taken from SingleItemSelectionData, an
 * optional search box and a full-width close button. Content keeps two remembered states, the
 * query text and the list now shown. The search box writes both through a SearchValueChanged
 * instance, and SearchResults reads the list to build the rows. The search box appears only when
 * there are more than nine items. The box can also take a value from an activity result launcher,
 * whose results go to SpeechResultListener with the same change callback.
 */
package com.ixterio.legacy.components.bottomsheet.singleitemselection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.ixterio.legacy.components.cell.SCell
import com.ixterio.legacy.components.cell.SCellData
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.ixterio.legacy.components.theme.themeColor18
import com.ixterio.legacy.components.theme.themeColor21
import com.ixterio.legacy.components.theme.themeColor28
import com.ixterio.theme.SColor

/**
 * A data class over one value, so two sheets are equal exactly when their data is equal; every
 * text, item list and callback the sheet uses is read from that value.
 */
data class SingleItemSelection(val data: SingleItemSelectionData): SBottomSheetContent() {

    @Composable
    override fun Content() {
        // Starts empty and is kept across recompositions by remember, with no key.
        val searchValue = remember { mutableStateOf("") }

        // Starts as the full data.items list (possibly null). Afterwards only SearchValueChanged
        // replaces it; SearchResults just reads it.
        val listState = remember { mutableStateOf(data.items) }

        Scaffold(
            bottomBar = {
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The click goes straight to data.onCloseClicked; no query or list state takes
                    // part in it.
                    Button(onClick = data.onCloseClicked,
                        modifier = Modifier
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = SColor.Global.buttonContainer
                        ),
                        border = BorderStroke(1.dp, SColor.Primitive.outline)
                    ) {
                        // The label is built by ButtonContent, which receives this sheet instance.
                        ButtonContent(this@SingleItemSelection)
                    }
                }
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(innerPadding)
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 100 by 5 dp bar whose 100 dp corner radius is more than half its height, so
                // both ends are fully round.
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .background(themeColor28, RoundedCornerShape(100.dp))
                        .height(5.dp)
                        .width(100.dp)
                )

                // A null title renders as empty text, so the layout below keeps the same position.
                Text(
                    data.title ?: "",
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                    textAlign = TextAlign.Center,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = themeColor18
                )
                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(1.dp)
                        .fillMaxWidth(), color = themeColor21
                )
                // A null item list counts as zero. With 9 items there is no box; with 10 the box
                // appears.
                if ((data.items?.size ?: 0) > 9) {
                    // A new SearchValueChanged is built on each recomposition; it closes over the
                    // same two remembered states, so the query and the list stay in step.
                    BottomSheetSearchBox(
                        searchValue.value,
                        SearchValueChanged(searchValue, listState)
                    )
                }
                // This second divider is drawn even when the search box is absent, so with nine
                // items or fewer the two dividers sit next to each other.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(1.dp)
                        .fillMaxWidth(), color = themeColor21
                )
                // The rows are composed lazily. Whatever listState holds, filtered or full,
                // decides what appears here.
                LazyColumn(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                ) {
                    SearchResults(listState)
                }
            }
        }
    }

    @Composable
    fun BottomSheetSearchBox(
        value: String,
        onValueChange: (String) -> Unit
    ) {

        // The context and the focus manager are only handed on to the trailing icon.
        val context = LocalContext.current

        val focusManager: FocusManager = LocalFocusManager.current

        // The launcher uses the generic start-for-result contract, and its result handler gets the
        // same onValueChange as the text field. A returned value therefore takes the same path as
        // typed text.
        val speechResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult> =
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                onResult = SpeechResultListener(onValueChange),
            )

        // All four border colours equal the container colour, so no outline shows in any state. A
        // null searchBoxLabel gives an empty placeholder.
        OutlinedTextField(
            value = value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, start = 16.dp, end = 16.dp),
            onValueChange = onValueChange,
            singleLine = true,
            maxLines = 1,
            placeholder = {
                Text(
                    text = data.searchBoxLabel ?: "",
                    color = SColor.Primitive.placeholderText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                )
            },
            leadingIcon = {
                Icon(
                    Icons.Default.Search, null, modifier = Modifier
                        .height(24.dp)
                        .width(24.dp)
                )
            },
            trailingIcon = {
                SearchBoxTrailingIcon(focusManager, context, speechResultLauncher)
            },
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = themeColor18,
                unfocusedTextColor = themeColor18,
                focusedContainerColor = SColor.Primitive.searchFieldSurface,
                unfocusedContainerColor = SColor.Primitive.searchFieldSurface,
                cursorColor = themeColor18,
                focusedBorderColor = SColor.Primitive.searchFieldSurface,
                unfocusedBorderColor = SColor.Primitive.searchFieldSurface,
                disabledBorderColor = SColor.Primitive.searchFieldSurface,
                errorBorderColor = SColor.Primitive.searchFieldSurface
            )
        )
    }

    /**
     * Writes the query and replaces the shown list: three characters or more filter the items by
     * label, ignoring case; a shorter query shows every item again.
     */
    inner class SearchValueChanged(
        private val searchValue: MutableState<String>,
        private val listState: MutableState<List<SCellData>?>
    ) : (String) -> Unit {
        /**
         * Example: the items are labelled "Apple", "Banana" and null, and the user types "ap".
         */
        override fun invoke(value: String) {
            // The text is stored first, so the field always shows exactly what was typed, even
            // when the list is not filtered.
            searchValue.value = value
            // "ap" has length 2, so the full list comes back. "app" has length 3 and filters the
            // list to "Apple".
            listState.value = if (value.length > 2) {
                // The match ignores case ("App" finds "apple"). A null label is treated as empty,
                // so it matches no query of three or more characters.
                data.items?.filter { it.label.orEmpty().contains(value, true) }
            } else {
                // A null data.items stays null on both branches, which SearchResults shows as the
                // empty-list text.
                data.items
            }
        }
    }

    // One row per shown item, or the empty-list text when the query matches none.
    private fun LazyListScope.SearchResults(listState: MutableState<List<SCellData>?>) {
        // This reads the state, so this list is recomposed whenever SearchValueChanged replaces
        // it.
        val list = listState.value
        // Both a null list and a filter with no matches land here. For example, "xyz" against
        // "Apple" gives an empty list.
        if (list.isNullOrEmpty()) {
            // There is exactly one row, so the column never collapses to nothing. A null
            // emptyListText shows an empty line.
            item {
                Text(
                    data.emptyListText ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    textAlign = TextAlign.Center,
                    color = themeColor21
                )
            }
        } else {
            // No key is given, so rows are identified by their position in the current list.
            items(list) { SCell(it) }
        }
    }
}
