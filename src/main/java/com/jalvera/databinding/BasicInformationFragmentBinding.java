/*
 * Abstract binding for a fragment layout holding a RecyclerView, a container ConstraintLayout, a
 * button and a text view, plus a bindable BasicInformationViewModel. The subclass implements
 * setViewModel, while this class keeps the views as final fields set once in the constructor.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.pro.report.realestateanalysis.basicinformation.BasicInformationViewModel;

public abstract class BasicInformationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The subclass passes the layout's root view (bindings slot 0) as this container.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatTextView textView;
    /**
     * No getter is declared for it in this class.
     */
    @Bindable
    public BasicInformationViewModel mViewModel;

    public BasicInformationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ConstraintLayout container
        , AppCompatButton button
        , AppCompatTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.button = button;
        this.textView = textView;
    }
    public abstract void setViewModel(@Nullable BasicInformationViewModel viewModel);

}
