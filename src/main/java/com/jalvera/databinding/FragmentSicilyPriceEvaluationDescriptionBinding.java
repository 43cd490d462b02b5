/*
 * Exposes a RecyclerView as the ViewBinding root: getRoot returns the recyclerView field itself,
 * so the list is also the whole bound layout, null until assigned.
 */
package com.jalvera.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSicilyPriceEvaluationDescriptionBinding implements ViewBinding {

    public RecyclerView recyclerView;

    @Override
    public RecyclerView getRoot() {
        return recyclerView;
    }
}
