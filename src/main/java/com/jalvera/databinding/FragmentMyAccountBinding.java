/*
 * Holds the views of the my account layout through the ViewBinding contract. inflate builds the
 * layout without attaching it, adds it to the parent when asked, and hands it to bind. bind looks
 * up the three required child views by id and constructs the binding, failing with a message that
 * names the first view it cannot find. The root NestedScrollView also serves as the scrollView
 * field.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvera.R;

/**
 * Base layout for myAccount screen.
 */

public final class FragmentMyAccountBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final ViewPager viewPager;

    public FragmentMyAccountBinding(NestedScrollView rootView,
            NestedScrollView scrollView, RecyclerView recyclerView,
            ProgressBar progressBar, ViewPager viewPager) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentMyAccountBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root view. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyAccountBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of the labelled block leaves
        // id naming the first missing view.
        missingId: {
            // The root must be a NestedScrollView or this cast throws ClassCastException; the same
            // object fills both rootView and scrollView.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.zz;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.oE;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.m20;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentMyAccountBinding((NestedScrollView) rootView, scrollView,
                    recyclerView, progressBar, viewPager);
        }
        // getResourceName turns the numeric id into its resource name, so the exception message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
