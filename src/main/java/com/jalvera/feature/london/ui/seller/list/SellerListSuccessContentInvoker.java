/*
 * A no-argument callback that scrolls the seller list pager. It captures a coroutine scope, a
 * pager state, a target page index and two lazy list states when built. Each invoke() passes all
 * five unchanged to SellerListSuccessTabsRenderer.Companion.launchScrollToPage.
 */
package com.jalvera.feature.london.ui.seller.list;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SellerListSuccessContentInvoker implements Function0 {
    public final CoroutineScope coroutineScope;
    public final PagerState pagerState;
    /**
     * Stored without a range check, so any bound on the page index is left to launchScrollToPage.
     */
    public final int pageIndex;
    public final LazyListState firstListState;
    public final LazyListState secondListState;

    public SellerListSuccessContentInvoker(CoroutineScope coroutineScope, PagerState pagerState, int pageIndex, LazyListState firstListState, LazyListState secondListState) {
        this.coroutineScope = coroutineScope;
        this.pagerState = pagerState;
        this.pageIndex = pageIndex;
        this.firstListState = firstListState;
        this.secondListState = secondListState;
    }

    @Override
    public final Object invoke() {
        // The work itself runs in the captured coroutine scope.
        SellerListSuccessTabsRenderer.Companion.launchScrollToPage(this.coroutineScope, this.pagerState, this.pageIndex, this.firstListState, this.secondListState);
        // Returns Unit.INSTANCE because Function0 must return a value, even though the callback
        // has no result.
        return Unit.INSTANCE;
    }
}
