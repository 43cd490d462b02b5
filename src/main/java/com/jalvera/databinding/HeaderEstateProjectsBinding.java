/*
 * Abstract binding base for a header layout with an action button and four filter fields, each
 * stored once by the constructor. Its static bind methods attach an already inflated view through
 * the data-binding runtime, using the default component unless one is passed.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.view.FilterEditText;

public abstract class HeaderEstateProjectsBinding  extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final FilterEditText firstFilter;
    public final FilterEditText secondFilter;
    public final FilterEditText thirdFilter;
    public final FilterEditText fourthFilter;

    public HeaderEstateProjectsBinding(Object obj, View view, int i, AppCompatButton actionButton, FilterEditText firstFilter, FilterEditText secondFilter, FilterEditText thirdFilter, FilterEditText fourthFilter) {
        super(obj, view, i);
        this.actionButton = actionButton;
        this.firstFilter = firstFilter;
        this.secondFilter = secondFilter;
        this.thirdFilter = thirdFilter;
        this.fourthFilter = fourthFilter;
    }

    public static HeaderEstateProjectsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderEstateProjectsBinding bind(View view, Object component) {
        // The cast relies on the mapper producing this type for layout id Lb.
        return (HeaderEstateProjectsBinding) ViewDataBinding.bind(component, view, R.layout.Lb);
    }
}
