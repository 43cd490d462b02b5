/*
 * Abstract binding that holds only its root view and declares no child view fields and no
 * variables.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTourProgressBinding extends ViewDataBinding {

    public ViewTourProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
