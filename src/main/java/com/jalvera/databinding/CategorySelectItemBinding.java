/*
 * Exposes the name text view of a category choice row and the EnumValuesItem the row shows, with
 * inflate and bind entry points through DataBindingUtil. The item lives in a protected field that
 * the subclass's setItem writes before binding; getItem returns it unchanged.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

/**
 * The views of the category_select_item layout and the variables the screen sets on it.
 */
public abstract class CategorySelectItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameText;

    @Nullable
    protected com.jalvera.model.base.entity.EnumValuesItem mItem;

    /**
     * nameText is stored once here; the subclass passes the view it located at slot 1.
     */
    protected CategorySelectItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

    /**
     * Abstract so the subclass can mark the row dirty and schedule a rebind along with storing the
     * item.
     */
    public abstract void setItem(@Nullable com.jalvera.model.base.entity.EnumValuesItem item);

    @Nullable
    public com.jalvera.model.base.entity.EnumValuesItem getItem() {
        return mItem;
    }

    @NonNull
    public static CategorySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.category_select_item, null, false);
    }

    @NonNull
    public static CategorySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.category_select_item, root, attachToRoot);
    }

    public static CategorySelectItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
