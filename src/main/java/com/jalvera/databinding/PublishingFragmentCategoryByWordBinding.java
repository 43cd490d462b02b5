/*
 * Gives typed access to the search field, the clear and voice buttons, and the suggestion list of
 * the publishing_fragment_category_by_word layout, and creates itself through DataBindingUtil.
 * With no variables declared, the screen fills these views directly through the final fields.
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
 * The views of the publishing_fragment_category_by_word layout.
 */
public abstract class PublishingFragmentCategoryByWordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView clearButton;

    @NonNull
    public final android.widget.EditText searchEditText;

    @NonNull
    public final android.widget.ListView suggestionListView;

    @NonNull
    public final android.widget.ImageView voiceSearchButton;

    /**
     * The two ImageView arguments are positional, so swapping clearButton and voiceSearchButton
     * compiles but wires each field to the other view.
     */
    protected PublishingFragmentCategoryByWordBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView clearButton, android.widget.EditText searchEditText, android.widget.ListView suggestionListView, android.widget.ImageView voiceSearchButton) {
        super(bindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.searchEditText = searchEditText;
        this.suggestionListView = suggestionListView;
        this.voiceSearchButton = voiceSearchButton;
    }

    @NonNull
    public static PublishingFragmentCategoryByWordBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent; the caller adds it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.publishing_fragment_category_by_word, null, false);
    }

    @NonNull
    public static PublishingFragmentCategoryByWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.publishing_fragment_category_by_word, root, attachToRoot);
    }

    /**
     * The view must be the root of this layout, as the result is cast to this type.
     */
    public static PublishingFragmentCategoryByWordBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
