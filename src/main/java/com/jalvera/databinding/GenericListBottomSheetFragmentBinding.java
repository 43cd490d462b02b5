/*
 * Declares the typed view fields for a bottom sheet with a title, a recycler list, dividers and a
 * button bar with two buttons, plus bind methods that attach this binding to an existing view
 * tree.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public abstract class GenericListBottomSheetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat buttonBar;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View topDivider;

    /**
     * Parameter order differs from field order. For example, footerDivider is the first view
     * parameter and itemList comes after primaryButton, so arguments must follow this list.
     */
    public GenericListBottomSheetFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View footerDivider, LinearLayoutCompat buttonBar,
        View middleDivider, AppCompatButton primaryButton, RecyclerView itemList,
        AppCompatButton secondaryButton, AppCompatTextView titleText, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBar = buttonBar;
        this.footerDivider = footerDivider;
        this.itemList = itemList;
        this.middleDivider = middleDivider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.topDivider = topDivider;
    }

    public static GenericListBottomSheetFragmentBinding bind(@NonNull View view) {
        // Uses the library's default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GenericListBottomSheetFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Asks the data binding library for the binding of layout R.layout.Ib on this view; the
        // cast throws ClassCastException if the binding returned is of another class.
        return (GenericListBottomSheetFragmentBinding)bind(component, view, R.layout.Ib);
    }
}
