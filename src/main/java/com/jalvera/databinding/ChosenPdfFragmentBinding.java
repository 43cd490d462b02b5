/*
 * Declares the typed handle for the chosen_pdf_fragment layout: three buttons, two text views, a
 * view-model slot, and factories that inflate or bind the layout through DataBindingUtil. The
 * views are final and set once by the constructor, so they stay the same for the binding's life.
 * Only mViewModel changes, through the subclass's setViewModel.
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
 * The views of the chosen_pdf_fragment layout and the variables the screen sets on it.
 */
public abstract class ChosenPdfFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonCheckProgress;

    @NonNull
    public final android.widget.Button buttonHelp;

    @NonNull
    public final android.widget.Button nextButton;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView descriptionText;

    @Nullable
    protected com.jalvera.arch.ui.digitalauthentication.chosenpdf.ChosenPdfViewModel mViewModel;

    /**
     * Each view is passed already found by id in the inflated layout. localFieldCount is the
     * number of observable slots the subclass may register.
     */
    protected ChosenPdfFragmentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button buttonCheckProgress, android.widget.Button buttonHelp, android.widget.Button nextButton, android.widget.TextView titleText, android.widget.TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.buttonCheckProgress = buttonCheckProgress;
        this.buttonHelp = buttonHelp;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.jalvera.arch.ui.digitalauthentication.chosenpdf.ChosenPdfViewModel viewModel);

    @Nullable
    public com.jalvera.arch.ui.digitalauthentication.chosenpdf.ChosenPdfViewModel getViewModel() {
        // Null until setViewModel is called, and null again after it is called with null.
        return mViewModel;
    }

    @NonNull
    public static ChosenPdfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a view
        // hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.chosen_pdf_fragment, null, false);
    }

    @NonNull
    public static ChosenPdfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.chosen_pdf_fragment, root, attachToRoot);
    }

    /**
     * Gives the binding for a view that was already inflated from this layout.
     */
    public static ChosenPdfFragmentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
