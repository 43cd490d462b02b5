package com.bramevo.expandablrecyclerview.adapter.holder;

import android.view.View;

import com.bramevo.expandablrecyclerview.adapter.ChildCoordinate;

import java.util.List;

/**
 * ViewHolder for child views.
 *
 */
public abstract class ChildViewHolder extends ExpandableViewHolder<ChildCoordinate> {

    /**
     * Constructor for ChildViewHolder.
     *
     * @param view See its super.
     */
    public ChildViewHolder(View view) {
        super(view);
    }

    /**
     * Binds the child at the given group and child index.
     */
    public abstract void bind(ChildCoordinate coordinate);

    /**
     * Default false: the holder is never told to refresh when the list changes.
     */
    public boolean shouldUpdate(List newList, ChildCoordinate coordinate) {
        return false;
    }
}
