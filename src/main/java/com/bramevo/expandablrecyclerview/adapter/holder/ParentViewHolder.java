package com.bramevo.expandablrecyclerview.adapter.holder;

import android.view.View;

import java.util.List;

/**
 * ViewHolder for parents.
 *
 */
public abstract class ParentViewHolder extends ExpandableViewHolder<Integer> {

    /**
     * Constructor for ParentViewHolder.
     *
     * @param view See its super.
     */
    public ParentViewHolder(View view) {
        super(view);
    }

    /**
     * payload comes first here, while shouldUpdate takes parentIndex first, so take care with
     * argument order.
     */
    public abstract void bind(int payload, int parentIndex);

    /**
     * Override this if you want to customize if this parent should update.
     *
     * @param parentIndex Index of the parent.
     * @return False to not change the content of the view.
     */
    public boolean shouldUpdate(int parentIndex, int payload) {
        // Default false keeps the current view content when the adapter asks.
        return false;
    }

    /**
     * Override this if you want to customize if this parent should update with payloads.
     *
     * @param payload Payloads to update.
     * @param parentIndex Index of the parent.
     * @return False to not change the content of the view.
     */
    public boolean shouldUpdateWithPayloads(List payload, int parentIndex, int childIndex) {
        // Default false ignores payload-based partial updates.
        return false;
    }
}
