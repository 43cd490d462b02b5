/*
 * Forwards every call to the wrapped list manager, reading its context and inflater fields and
 * reporting readiness as its multi-choice state.
 */
package com.jalvera.arch.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;

final class RenderingHelperImpl<T> implements RenderingHelper {

    public final ListManager listManager;

    public RenderingHelperImpl(ListManager listManager) {
        this.listManager = listManager;
    }

    @Override
    public boolean isReady() {
        return listManager.isMultiChoice();
    }

    @Override
    public LayoutInflater getInflater() {
        return listManager.inflater;
    }

    @Override
    public Context getContext() {
        return listManager.context;
    }
}
