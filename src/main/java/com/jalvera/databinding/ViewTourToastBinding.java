/*
 * Abstract binding for a layout that exposes one text view, toastText, which the constructor
 * stores after handing the root to ViewDataBinding.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTourToastBinding extends ViewDataBinding {
    public final AppCompatTextView toastText;

    public ViewTourToastBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView toastText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toastText = toastText;
    }

}
