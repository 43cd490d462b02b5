/*
 * Declares the label and value a similar-classified card shows and keeps them in protected fields
 * that the subclass writes and binds. It also offers inflate and bind entry points through
 * DataBindingUtil. No view is exposed here; the subclass holds the text views privately.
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
 * The views of the card_item_similar_classified layout.
 */
public abstract class CardItemSimilarClassifiedBinding extends ViewDataBinding {

    @Nullable
    protected String mLabel;

    @Nullable
    protected String mValue;

    protected CardItemSimilarClassifiedBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Left to the subclass so it can raise its dirty bit and schedule a rebind; the getter below
     * only reads the stored value.
     */
    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        return mValue;
    }

    @NonNull
    public static CardItemSimilarClassifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.card_item_similar_classified, null, false);
    }

    @NonNull
    public static CardItemSimilarClassifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.card_item_similar_classified, root, attachToRoot);
    }

    public static CardItemSimilarClassifiedBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
