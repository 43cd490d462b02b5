/*
 * View binding for the draft layout. getRoot returns the ScrollView held in the public scrollView
 * field, which is the value last assigned to it.
 */
package com.jalvera.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentDraftBinding implements ViewBinding {
    public ScrollView scrollView;

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.scrollView;
    }
}
