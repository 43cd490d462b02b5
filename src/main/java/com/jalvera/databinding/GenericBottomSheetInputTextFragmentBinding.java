/*
 * Declares the typed view fields for a bottom sheet with a header, label and message texts, an
 * editable input, a clear icon, dividers, an action bar and two buttons, plus bind methods that
 * attach this binding to an existing view tree. The constructor takes the views in an order
 * different from the fields, so arguments must follow parameter order.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class GenericBottomSheetInputTextFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat actionBar;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatEditText inputField;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View topDivider;

    /**
     * For example, actionBar is the second view parameter, labelText comes after rootLayout, and
     * messageText comes last, though fields declare them in another order.
     */
    public GenericBottomSheetInputTextFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomDivider, LinearLayoutCompat actionBar,
        ConstraintLayout headerLayout, ConstraintLayout rootLayout, AppCompatTextView labelText,
        View footerDivider, AppCompatEditText inputField, AppCompatImageView clearIcon,
        AppCompatButton primaryButton, AppCompatButton secondaryButton,
        AppCompatTextView titleText, View topDivider, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.bottomDivider = bottomDivider;
        this.clearIcon = clearIcon;
        this.footerDivider = footerDivider;
        this.headerLayout = headerLayout;
        this.inputField = inputField;
        this.labelText = labelText;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.topDivider = topDivider;
    }

    /**
     * Uses the library's default binding component.
     */
    public static GenericBottomSheetInputTextFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GenericBottomSheetInputTextFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Asks the data binding library for the binding of layout R.layout.Hb on this view; the
        // cast throws ClassCastException if the binding returned is of another class.
        return (GenericBottomSheetInputTextFragmentBinding)bind(component, view, R.layout.Hb);
    }
}
