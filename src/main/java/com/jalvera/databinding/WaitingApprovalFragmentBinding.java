/*
 * Declares the binding for the waiting-approval screen. It holds a button, two text views and an
 * image view supplied by a subclass, plus the current view model, and leaves setting that view
 * model to the subclass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.digitalauthentication.waitingapprovel.WaitingApprovalViewModel;

public abstract class WaitingApprovalFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView statusText;
    // variables
    public WaitingApprovalViewModel mViewModel;

    /**
     * The subclass passes in views already cast from its mapped bindings, along with the number of
     * observable fields it tracks.
     */
    public WaitingApprovalFragmentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton submitButton,
            AppCompatTextView descriptionText,
            AppCompatImageView iconImage,
            AppCompatTextView statusText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.statusText = statusText;
    }

    public abstract void setViewModel(@Nullable WaitingApprovalViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    public WaitingApprovalViewModel getViewModel() {
        return mViewModel;
    }
}
