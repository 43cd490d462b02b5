package com.jalvera.feature.london.ui.regular.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTag
import com.jalvera.feature.london.ui.components.enterExpandAnimation
import com.jalvera.feature.london.ui.components.exitCollapseAnimation
import com.ixterio.theme.SColor
import kotlinx.coroutines.launch

@Composable
@Suppress("CyclomaticComplexMethod", "LongParameterList")
@OptIn(ExperimentalMaterial3Api::class)
fun BidListTopBar(
    drawerState: DrawerState,
    onSearchClick: () -> Unit,
    viewModel: AuctionListViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values stay at their last value while the screen is in the background.
    val totalCount = viewModel.totalCountStateFlow.collectAsStateWithLifecycle().value
    val searchQuery by viewModel.searchQueryFlow.collectAsStateWithLifecycle()
    val loadedIds = viewModel.loadedIdsStateFlow.collectAsStateWithLifecycle().value
    val isEmpty = viewModel.emptyStateFlow.collectAsStateWithLifecycle().value
    val currentTitle = viewModel.pageStateFlow.collectAsStateWithLifecycle().value
    val isGridLoading = viewModel.refreshingStateFlow.collectAsStateWithLifecycle().value

    // An empty list shows no title; otherwise the page title, or the default one when there is none
    val displayTitle = when {
        isEmpty -> ""
        currentTitle != null -> currentTitle!!
        else -> "İhaledeki Araçlar"
    }

    // The 4dp shadow elevation separates the app bar from the content below it.
    Surface(shadowElevation = 4.dp) {
        TopAppBar(
            modifier =
            Modifier
                .fillMaxWidth()
                .withTag("top_app_bar"),
            title = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = displayTitle,
                        style =
                        MaterialTheme.typography.headlineMedium.copy(
                            fontWeight = FontWeight.Bold,
                            fontSize = 20.sp
                        ),
                        color = paletteColor15
                    )
                    // The count is shown in parentheses next to the title, for example "(12)". It
                    // is shown even when the title is blank.
                    Text(
                        text = "($totalCount)",
                        style =
                        MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Normal,
                            fontSize = 14.sp
                        ),
                        color = paletteColor15
                    )
                }
            },
            navigationIcon = {
                val scope = rememberCoroutineScope()
                IconButton(
                    onClick = { scope.launch { drawerState.open() } },
                    modifier = Modifier.padding(end = 20.dp).withTag("menu_button")
                ) {
                    Icon(
                        imageVector = Icons.Filled.Menu,
                        contentDescription = "Menu",
                        modifier = Modifier.size(28.dp)
                    )
                }
            },
            actions = {
                IconButton(
                    onClick = { onSearchClick() },
                    modifier = Modifier.withTag("filter_button"),
                    enabled = totalCount > 0
                ) {
                    // The tint is dimmed to half alpha, so the icon looks disabled exactly when
                    // the button is disabled, that is when totalCount is 0 or below.
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = "Search",
                        tint = if (totalCount > 0) Color.White else Color.White.copy(alpha = 0.5f),
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        )
    }
}

@Composable
@Suppress("CyclomaticComplexMethod", "LongParameterList")
fun BidSearch(
    isSearchVisible: MutableState<Boolean>,
    viewModel: AuctionListViewModel = hiltViewModel()
) {
    val focusRequester = remember { FocusRequester() }
    val textInputService = LocalTextInputService.current
    val searchQuery = viewModel.searchQueryFlow.collectAsStateWithLifecycle().value
    viewModel.showResultsFlow

    // Focus the field when the search opens, hide the keyboard when it closes
    if (isSearchVisible.value) {
        // Keyed on Unit, so it requests focus once each time the visible branch enters
        // composition. Closing the search leaves this branch and disposes the effect, so reopening
        // focuses the field again.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    } else {
        // This runs during composition on every recomposition while the search is hidden, not just
        // once when it closes.
        textInputService?.hideSoftwareKeyboard()
    }

    AnimatedVisibility(
        visible = isSearchVisible.value,
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation()
    ) {
        Row(
            modifier =
            Modifier
                .padding(horizontal = 10.dp, vertical = 8.dp)
                .withTag("auction_search"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Search field with a 3dp radius and a thin border
            Surface(
                modifier =
                Modifier
                    .weight(1f)
                    .withTag("auction_search_surface"),
                shape = RoundedCornerShape(3.dp),
                border = BorderStroke(1.dp, paletteColor15),
                color = SColor.Global.Helper.helper
            ) {
                // A platform EditText is hosted inside Compose. Its text is kept in step with
                // searchQueryFlow in both directions, through the TextWatcher and the update
                // block.
                AndroidView(
                    factory = { context ->
                        android.widget.EditText(context).apply {
                            // The factory runs once, when the view is created. This seeds the
                            // field with the current query, and later changes arrive through
                            // update.
                            setText(searchQuery)
                            hint = "İlan ara... (örn: 35000 GBP)"
                            textSize = 16f
                            setTextColor(0xFF002333.toInt())
                            setHintTextColor(0xFF999999.toInt())
                            inputType = android.text.InputType.TYPE_CLASS_TEXT
                            imeOptions = android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
                            setSingleLine(true)
                            setBackgroundResource(android.R.color.transparent)
                            // EditText padding is in pixels, so dp values are scaled by screen
                            // density. For example, 12dp at density 2.0 becomes 24px.
                            setPadding(
                                (12 * context.resources.displayMetrics.density).toInt(),
                                (8 * context.resources.displayMetrics.density).toInt(),
                                (12 * context.resources.displayMetrics.density).toInt(),
                                (8 * context.resources.displayMetrics.density).toInt()
                            )

                            addTextChangedListener(
                                object : android.text.TextWatcher {
                                    override fun beforeTextChanged(appearance: CharSequence?, start: Int, count: Int, after: Int) {}

                                    override fun onTextChanged(appearance: CharSequence?, start: Int, before: Int, count: Int) {}

                                    override fun afterTextChanged(s: android.text.Editable?) {
                                        // Every edit is written straight into the ViewModel's
                                        // query, so the flow always mirrors the field. A null
                                        // Editable is stored as "".
                                        viewModel.searchQueryFlow.value = s?.toString() ?: ""
                                    }
                                }
                            )

                            // Returning true consumes the Search and Go keyboard actions after
                            // hiding the keyboard. Any other action returns false so the default
                            // handling still runs.
                            setOnEditorActionListener { _, actionId, _ ->
                                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH || actionId == android.view.inputmethod.EditorInfo.IME_ACTION_GO) {
                                    textInputService?.hideSoftwareKeyboard()
                                    true
                                } else {
                                    false
                                }
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    update = { editText ->
                        if (editText.text.toString() != searchQuery) {
                            editText.setText(searchQuery)
                            // After an outside change, such as Cancel clearing the query to "",
                            // the cursor goes to the end of the new text. For a 5-character query
                            // it lands at index 5.
                            editText.setSelection(searchQuery.length)
                        }
                    }
                )
            }

            // Cancel button: clears the query, closes the search and shows the results again
            Text(
                text = "Vazgeç",
                modifier =
                Modifier
                    .padding(start = 20.dp)
                    .clickable(
                        onClick = {
                            viewModel.searchQueryFlow.value = ""
                            isSearchVisible.value = false
                            viewModel.showResultsFlow.value = true
                        }
                    )
                    .withTag("auction_search_cancel"),
                color = paletteColor15,
                fontSize = 16.sp
            )
        }
    }
}
