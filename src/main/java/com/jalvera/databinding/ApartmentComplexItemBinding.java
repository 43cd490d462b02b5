/*
 * Abstract binding for a list item that shows one apartment complex in a TextView; the subclass
 * supplies setComplex, and getComplex returns the stored mComplex, which stays null until a
 * complex is set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.model.publishing.entity.ApartmentComplex;

public abstract class ApartmentComplexItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView label;
    @Bindable
    public ApartmentComplex mComplex;

    public ApartmentComplexItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
    public abstract void setComplex(@Nullable ApartmentComplex complex);

    @Nullable
    public ApartmentComplex getComplex() {
        return mComplex;
    }

}
