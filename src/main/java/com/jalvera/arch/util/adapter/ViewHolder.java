package com.jalvera.arch.util.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * Acts as a cache for an item's view within a list.
 * When using custom layout for view holder these views will be cached inside.
 */
public class ViewHolder {

    /**
     * Sentinel that records a lookup was already tried. A null result from findViewById is cached
     * too, so it is not searched again.
     */
    public final static Object NOT_FOUND = new Object();

    public final View itemView;
    public final SparseArray viewCache;

    public ViewHolder(View itemView) {
        viewCache = new SparseArray();
        this.itemView = itemView;
    }

    /**
     * Finds (creates cached) child from pool
     *
     * @param viewId View Id of the child
     * @return Reference to the view object
     */

    public View findView(final int viewId) {
        // Id 0 returns the item view itself, without lookup or caching.
        Object viewObject = viewId == 0 ? itemView : viewCache.get(viewId, NOT_FOUND);
        if (viewObject == NOT_FOUND) {
            viewObject = itemView.findViewById(viewId);
            viewCache.put(viewId, viewObject);
        }
        return (View) viewObject;
    }

}
