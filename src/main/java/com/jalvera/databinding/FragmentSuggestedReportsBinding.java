/*
 * Exposes the public root ScrollView field through getRoot; it returns null until assigned.
 */
package com.jalvera.databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSuggestedReportsBinding implements ViewBinding {
    public ScrollView root;

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
