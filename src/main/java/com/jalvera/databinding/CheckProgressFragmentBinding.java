/*
 * Declares the typed handle for the check_progress_fragment layout: its one TextView, a view-model
 * slot, and factories that inflate or bind the layout through DataBindingUtil. The subclass fills
 * mViewModel in setViewModel and reads it back when it rebinds.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

/**
 * The views of the check_progress_fragment layout and the variables the screen sets on it.
 */
public abstract class CheckProgressFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @Nullable
    protected com.jalvera.arch.ui.digitalauthentication.checkprogress.CheckProgressViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass may register. titleText
     * arrives already found by id in the inflated layout.
     */
    protected CheckProgressFragmentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.jalvera.arch.ui.digitalauthentication.checkprogress.CheckProgressViewModel viewModel);

    @Nullable
    public com.jalvera.arch.ui.digitalauthentication.checkprogress.CheckProgressViewModel getViewModel() {
        // Null until setViewModel is called, and null again after it is called with null.
        return mViewModel;
    }

    @NonNull
    public static CheckProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent supplies the root's layout
        // params and the caller must add the root to a hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.check_progress_fragment, null, false);
    }

    @NonNull
    public static CheckProgressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.check_progress_fragment, root, attachToRoot);
    }

    /**
     * Gives the binding for a view that was already inflated from this layout.
     */
    public static CheckProgressFragmentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
