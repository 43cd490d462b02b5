/*
 * Declares the button actions that MultipleDopingFragment implements; the fragment passes itself
 * to its binding as the presenter.
 */
package com.jalvera.arch.ui.corporate.multipledoping;

public interface MultipleDopingView {
    void submit();

    void onBuyDifferentPromotion();

    void onPurchaseRequested();
}
