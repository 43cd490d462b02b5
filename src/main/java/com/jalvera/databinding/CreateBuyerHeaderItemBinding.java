/*
 * Abstract binding for a header item layout that exposes one text view, headerText, which the
 * subclass constructor passes in.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class CreateBuyerHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView headerText;

    public CreateBuyerHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }

    @NonNull
    public static CreateBuyerHeaderItemBinding inflate(@NonNull View _root) {
        return bind(_root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static CreateBuyerHeaderItemBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
        // Binds through layout id R.layout.A5 and casts the result to this type.
        return (CreateBuyerHeaderItemBinding) bind(_bindingComponent, _root, R.layout.A5);
    }
}
