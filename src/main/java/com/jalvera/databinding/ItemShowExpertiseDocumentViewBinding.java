/*
 * Holds references to the six views of an expertise document row: a background view, a divider,
 * the container layout, an icon and two text views. The constructor only forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view; no variables or
 * setters are declared.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShowExpertiseDocumentViewBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;

    public ItemShowExpertiseDocumentViewBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            View backgroundView, View dividerView,
            ConstraintLayout container,
            AppCompatImageView icon,
            AppCompatTextView title,
            AppCompatTextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.dividerView = dividerView;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

}
