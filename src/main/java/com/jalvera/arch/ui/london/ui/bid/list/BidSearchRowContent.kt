/*
 * Draws a search row: a leading search icon, a single-line text field bound to a shared query
 * flow, and a clear icon shown only while the query is non-empty. Text edits, the keyboard Done
 * action and clear-icon clicks are handed to separate action objects built over the flows and
 * input service passed in. The focus requester is attached to the field, so whoever holds it can
 * move focus there.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.dp

import com.jalvera.R
import com.jalvera.arch.ui.london.ui.common.NoPaddingTextField
import com.jalvera.common.extensions.withTestTag

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implementing the composable function type lets an instance be passed directly as composable
 * content, and isSeperatorVisible is only handed on to the clear action here.
 */
internal class BidSearchRowContent(
	private val searchQuery: MutableStateFlow<String>,
	private val focusRequester: FocusRequester,
	private val inputService: TextInputService,
	private val isSeperatorVisible: MutableStateFlow<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = R.drawable.ic_bid_search),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(size = 16.dp)
                    .withTestTag(BidListScreenTestTags.SEARCH_ICON),
                tint = colorResource(
                    id = R.color.bid_search_icon_tint
                )
            )
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // Collecting as state ties recomposition to the flow, so each change redraws this
                // Box; an empty query gives 10dp end padding and no clear icon.
                val query = searchQuery.collectAsState().value
                // Extra end padding leaves room for the clear icon
                val endPadding = if (query.isNotEmpty()) 28.dp else 10.dp
                // With a non-empty query the clear icon is 16dp wide plus 10dp end padding, 26dp
                // in all, so the field's 28dp end padding keeps text from running under it.
                val textFieldModifier = Modifier
					.padding(start = 10.dp, top = 10.dp, end = endPadding, bottom = 10.dp)
					.fillMaxWidth()
                    .focusRequester(focusRequester)
                        .withTestTag(BidListScreenTestTags.SEARCH_TEXT_FIELD)
                // Edits go to UpdateSearchQuery over the same searchQuery flow the field reads,
                // and the keyboard's Done action goes to HideKeyboardOnSearch with the input
                // service.
                NoPaddingTextField(
                    placeholder = stringResource(id = R.string.bid_search_label),
                    value = query,
                    onValueChange = UpdateSearchQuery(searchQuery),
                    modifier = textFieldModifier,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = HideKeyboardOnSearch(inputService),
                    ),
                    singleLine = true,
                    dividerColorRes = android.R.color.transparent
                )
                if (query.isNotEmpty()) {
                    // Aligned to the Box's center end, the icon overlaps the field's padding
                    // rather than taking layout space; its click goes to ClearSearch with both
                    // flows.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_bid_search_clear),
                        contentDescription = BidListScreenTestTags.SEARCH_CLEAR_ICON,
                        modifier = Modifier.padding(end = 10.dp).size(size = 16.dp).align(Alignment.CenterEnd)
                            .clickable(onClick = ClearSearch(searchQuery, isSeperatorVisible))
                            .withTestTag(BidListScreenTestTags.SEARCH_CLEAR_ICON),
                        tint = colorResource(
                            id = R.color.bid_search_icon_tint
                        )
                    )
                }
            }
        }
    }
}
