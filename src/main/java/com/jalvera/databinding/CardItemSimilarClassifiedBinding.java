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

    protected CardItemSimilarClassifiedBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
