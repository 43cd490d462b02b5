package com.bramevo.expandablrecyclerview.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An abstract class for adapter's group and child ViewHolders.
 *
 * @param <T> Item type of the associated holder.
 */
public abstract class ExpandableViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Constructor for ExpandableViewHolder.
     *
     * @param view See its super.
     */
    public ExpandableViewHolder(View view) {
        // Shared base so parents, bound by Integer index, and children, bound by ChildCoordinate,
        // can be handled as one holder type.
        super(view);
    }
}
