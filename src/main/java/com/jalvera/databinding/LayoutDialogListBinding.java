/*
 * Wraps a ListView as a view binding whose root is the listView field, which is null until
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

public final class LayoutDialogListBinding implements ViewBinding {

    public ListView listView;

    @Override
    public ListView getRoot() {
        return listView;
    }
}
