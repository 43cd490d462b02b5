/*
 * Draws the screen for creating a corporate rating from a three-way UI state: a loading spinner,
 * an error shown as a snackbar, or a success layout. The success layout is a lazy list with the
 * action button below it. The list holds the header, badge, adviser, a pinned sticky header,
 * rating, communication types, feedback options, footer and snackbar items, in that order. Several
 * item renderers receive the same `selectedIndex`, `expandedState` and `createState`, so a write
 * by one recomposes the others. All snackbars go through the one `SnackbarHostState`, either from
 * a `LaunchedEffect` or from a coroutine started in the given scope.
 */
package com.jalvera.feature.corporaterating.create

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.data.corporaterating.remote.response.Classified
import com.ixterio.moleculs.snack.SHorizontalSnackData
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds every dependency the screen needs so `renderContent` only takes the scaffold padding; the
 * mutable states passed in belong to the caller, and this class only reads or writes them.
 */
internal class CorporateRatingCreateContent(
    private val uiState: State<CorporateRatingGetUIState>,
    private val scope: CoroutineScope,
    private val snackBarHostState: SnackbarHostState,
    private val isDark: Boolean,
    private val listState: LazyListState,
    private val onItemClick: (Classified) -> Unit,
    private val context: Context,
    private val createState: State<CorporateRatingCreateViewModel.CorporateRatingUIModel?>,
    private val viewModel: CorporateRatingCreateViewModel,
    private val onSubmit: (String, String) -> Unit,
    private val provider: AppConfigProvider,
    private val selectedIndex: MutableIntState,
    private val expandedState: MutableState<Boolean>
) {
    @Composable
    fun renderContent(it: PaddingValues) {
        // Reading `uiState.value` inside a composable subscribes to it, so a state change reruns
        // this `when` and swaps the whole screen between loading, error and success.
        when (val state = uiState.value) {
            CorporateRatingGetUIState.Loading -> {
                SahiLoading()
            }

            is CorporateRatingGetUIState.Error -> {
                // An error whose message is null shows nothing at all, not even a snackbar.
                val message = state.message
                message?.let { msg ->
                    // The snackbar is launched from an effect keyed on the message, so it runs
                    // once per message and not again when this branch recomposes.
                    LaunchedEffect(msg) { showMessageSnackbar(snackBarHostState, msg) }
                }
            }

            is CorporateRatingGetUIState.Success -> {
                val model = state.data
                val classified = model?.classified
                // The screen counts as scored once the create model has a score; a null model
                // counts as not scored, so the action button stays visible.
                val isScored = createState.value?.score != null
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // `weight(1f)` lets the list take all height the column has left, so the
                    // action button below it keeps its own space. `padding(it)` applies the
                    // scaffold insets, and `imePadding` lifts the content above the soft keyboard.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(it)
                            .imePadding()
                            .background(if (isDark) SColor.Jalvera.Dark.Surface.background else SColor.Jalvera.Light.Surface.background),
                        state = listState,
                        content = {
                            populateLazyList(
                                classified = classified,
                                onItemClick = onItemClick,
                                scope = scope,
                                context = context,
                                snackBarHostState = snackBarHostState,
                                uiState = state,
                                columnScope = this@Column,
                                selectedIndex = selectedIndex,
                                viewModel = viewModel,
                                createState = createState,
                                isDark = isDark,
                                expandedState = expandedState,
                                onSubmit = onSubmit,
                                provider = provider,
                                lazyListScope = this
                            )
                        }
                    )

                    // The action button is only drawn until a score exists; its callback writes
                    // `expandedState`, which the feedback and snackbar items read.
                    if (isScored.not())
                        renderActionButton(
                            enableFeedbackButton = { setStateValue(expandedState, it) },
                            showFeedbackSnackbar = { message ->
                                launchSnackbar(scope, snackBarHostState, message)
                            }
                        )
                }
            }
        }
    }

    companion object {
        /**
         * Adds the screen's rows in display order. Every row is added through the `lazyListScope`
         * argument. The same `uiState`, `createState` and `expandedState` go to several item
         * classes, so they all redraw from one source.
         */
        private fun LazyListScope.populateLazyList(
            classified: Classified?,
            onItemClick: (Classified) -> Unit,
            scope: CoroutineScope,
            context: Context,
            snackBarHostState: SnackbarHostState,
            uiState: CorporateRatingGetUIState,
            columnScope: ColumnScope,
            selectedIndex: MutableIntState,
            viewModel: CorporateRatingCreateViewModel,
            createState: State<CorporateRatingCreateViewModel.CorporateRatingUIModel?>,
            isDark: Boolean,
            expandedState: MutableState<Boolean>,
            onSubmit: (String, String) -> Unit,
            provider: AppConfigProvider,
            lazyListScope: LazyListScope
        ) {
            // The header's click only reaches `onItemClick` when `classified` is non-null; with no
            // data the click does nothing.
            lazyListScope.item {
                renderHeaderItem(
                    classified,
                    { classified?.let(onItemClick) },
                    scope,
                    snackBarHostState,
                    context
                )
            }
            lazyListScope.item { with(CorporateRatingBadgeItem(uiState)) { renderBadgeItem() } }
            lazyListScope.item { with(CorporateRatingAdviserItem(uiState)) { renderAdviserItem() } }
            // Unlike the other rows, this one stays pinned at the top while the rating and later
            // rows scroll under it; `columnScope` and `selectedIndex` are passed so it can size
            // itself and track the selected entry.
            lazyListScope.stickyHeader {
                StickyHeaderContent(
                    uiState,
                    columnScope,
                    selectedIndex
                ).stickyHeaderContent(this)
            }
            lazyListScope.item { RateItemContent(uiState, viewModel, createState).rateItemContent(this) }
            lazyListScope.item { AddSpacerIfScored(isDark, createState).addSpacerIfScored(this) }
            lazyListScope.item { CommunicationTypesItem(uiState, viewModel, createState).communicationTypesItem(this) }
            lazyListScope.item { AddSpacer(isDark, createState).addSpacer(this) }
            lazyListScope.item { FeedbackOptionsItem(viewModel, expandedState, createState).feedbackOptionsItem(this) }
            lazyListScope.item { with(CorporateRatingFooterItem(isDark, uiState, onSubmit, context, provider, createState)) { renderFooterItem() } }
            lazyListScope.item {
                with(CorporateRatingSnackbarItem(
                    scope,
                    createState,
                    expandedState,
                    snackBarHostState
                )) { renderSnackbarItem() }
            }
    }
        /**
         * Assigning the shared `MutableState` triggers recomposition of every composable that
         * reads `expandedState`, here the feedback options and snackbar items.
         */
        fun setStateValue(
            expandedState: MutableState<Boolean>,
            newValue: Boolean
        ) {
            expandedState.value = newValue
        }

        /**
         * Starts the suspend `showSnackbar` in the given scope so that non-suspend click callbacks
         * can show a message. Each call starts its own coroutine, and the host shows queued
         * snackbars one after another.
         */
        fun launchSnackbar(
            scope: CoroutineScope,
            snackBarHostState: SnackbarHostState,
            message: String
        ) {
            scope.launch {
                // Like `showMessageSnackbar`, this sets a 66 dp bottom padding so both snackbar
                // paths appear at the same height.
                snackBarHostState.showSnackbar(
                    SHorizontalSnackData(
                        modifier = Modifier.padding(bottom = 66.dp),
                        host = snackBarHostState,
                        text = message
                    )
                )
            }
        }
    }
}
