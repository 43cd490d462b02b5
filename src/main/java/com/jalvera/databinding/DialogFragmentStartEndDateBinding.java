/*
 * Holds the six views of the start/end date dialog as final fields, set once in the constructor: a
 * DateEditText input, its TextInputLayout and a title text for the start date, and the same three
 * for the end date. The two static bind overloads attach to a view that is already inflated. The
 * one-argument form supplies the default binding component, and both hand off to
 * ViewDataBinding.bind with R.layout.b6 and cast the result to this type.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;
import com.jalvera.arch.util.ui.maskededittext.DateEditText;

public abstract class DialogFragmentStartEndDateBinding extends ViewDataBinding {

    public final DateEditText startDateInput;
    public final TextInputLayout startDateLayout;
    public final AppCompatTextView startDateTitle;
    public final DateEditText endDateInput;
    public final TextInputLayout endDateLayout;
    public final AppCompatTextView endDateTitle;
    /**
     * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0 because
     * the layout observes no fields.
     */
    public DialogFragmentStartEndDateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DateEditText startDateInput, TextInputLayout startDateLayout,
            AppCompatTextView startDateTitle, DateEditText endDateInput,
            TextInputLayout endDateLayout, AppCompatTextView endDateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startDateInput = startDateInput;
        this.startDateLayout = startDateLayout;
        this.startDateTitle = startDateTitle;
        this.endDateInput = endDateInput;
        this.endDateLayout = endDateLayout;
        this.endDateTitle = endDateTitle;
    }

    public static DialogFragmentStartEndDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentStartEndDateBinding bind(View view, Object component) {
        return (DialogFragmentStartEndDateBinding) ViewDataBinding.bind(component, view, R.layout.b6);
    }
}
