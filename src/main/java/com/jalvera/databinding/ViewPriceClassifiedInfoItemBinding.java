/*
 * Holds the views of one price item: a title, an editable price, a value text, a currency label
 * and a divider, all inside a constraint layout root. It also keeps a dimmed flag, which getDimmed
 * returns. Instances come from inflate or bind.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the view_price_classified_info_item layout, with the variables that ViewPriceClassifiedInfoItemBindingImpl binds to them.
 */
public abstract class ViewPriceClassifiedInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    /**
     * This is the editable field, whereas textValue only displays text.
     */
    @NonNull
    public final AppCompatEditText editPrice;

    @NonNull
    public final AppCompatTextView textValue;

    @NonNull
    public final TextView textCurrency;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Boxed, so it can be null before a value is set. In that case getDimmed returns null rather
     * than false.
     */
    @Nullable
    protected Boolean mDimmed;

    /**
     * Views must be passed in the order rootLayout, divider, editPrice, textValue, textCurrency,
     * titleText. textValue and titleText share a type, so swapping them would still compile but
     * fill the wrong fields.
     */
    protected ViewPriceClassifiedInfoItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, View divider, AppCompatEditText editPrice, AppCompatTextView textValue, TextView textCurrency, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.editPrice = editPrice;
        this.textValue = textValue;
        this.textCurrency = textCurrency;
        this.titleText = titleText;
    }

    @Nullable
    public Boolean getDimmed() {
        return mDimmed;
    }

    /**
     * Refers to the layout through the fully qualified R class, since this file imports no R. With
     * no parent, the root is left detached.
     */
    @NonNull
    public static ViewPriceClassifiedInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.view_price_classified_info_item, null, false);
    }

    @NonNull
    public static ViewPriceClassifiedInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.view_price_classified_info_item, root, attachToRoot);
    }

    public static ViewPriceClassifiedInfoItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
