/*
 * Holds a reference to the seller layout for a binding that declares no variables.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSecureMoneyCorporateSellerBinding extends ViewDataBinding {
    public final LinearLayout sellerLayout;

    /**
     * The layout comes from the subclass's mapped bindings array.
     */
    public FragmentSecureMoneyCorporateSellerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sellerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sellerLayout = sellerLayout;
    }

}
