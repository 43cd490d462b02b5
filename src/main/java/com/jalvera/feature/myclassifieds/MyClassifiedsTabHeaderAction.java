/*
 * Holds everything a tab-header click needs as a no-argument Kotlin function. When invoked, it
 * forwards all nine captured values unchanged to
 * MyClassifiedsScreenKt$TabHeader$1$2.handleTabSelected and returns that call's result. The fields
 * are fixed at construction, so an instance carries the selected flag and index as they were when
 * it was built, not their later values.
 */
package com.jalvera.feature.myclassifieds;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Click action of a tab in the my-classifieds tab header.
 */
public final class MyClassifiedsTabHeaderAction implements Function0 {
    public final CoroutineScope coroutineScope;
    public final boolean selected;
    public final MyClassifiedsViewModel viewModel;
    public final MyClassifiedsUiState uiState;
    public final PagerState pagerState;
    public final int index;
    /**
     * Declared as a raw Function1, so its argument and result types are not checked at compile
     * time.
     */
    public final Function1 callback;
    public final LazyListState firstListState;
    /**
     * The action never reads either list state itself; both are only passed on to the handler.
     */
    public final LazyListState secondListState;

    public MyClassifiedsTabHeaderAction(CoroutineScope coroutineScope, boolean selected, MyClassifiedsViewModel viewModel, MyClassifiedsUiState uiState, PagerState pagerState, int index, Function1 callback, LazyListState firstListState, LazyListState secondListState) {
        this.coroutineScope = coroutineScope;
        this.selected = selected;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.pagerState = pagerState;
        this.index = index;
        this.callback = callback;
        this.firstListState = firstListState;
        this.secondListState = secondListState;
    }

    @Override
    public final Object invoke() {
        // Arguments must stay in the exact order of handleTabSelected's parameters, and the Object
        // it returns becomes this invoke()'s result.
        return MyClassifiedsScreenKt$TabHeader$1$2.handleTabSelected(this.coroutineScope, this.selected, this.viewModel, this.uiState, this.pagerState, this.index, this.callback, this.firstListState, this.secondListState);
    }
}
