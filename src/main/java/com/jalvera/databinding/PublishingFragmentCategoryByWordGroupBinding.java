/*
 * Gives typed access to the breadcrumb text and the suggestion list of the
 * publishing_fragment_category_by_word_group layout, and creates itself through DataBindingUtil.
 * It declares no variables, so the screen fills both views through the final fields.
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
 * The views of the publishing_fragment_category_by_word_group layout.
 */
public abstract class PublishingFragmentCategoryByWordGroupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView breadcrumbText;

    @NonNull
    public final android.widget.ListView suggestionList;

    protected PublishingFragmentCategoryByWordGroupBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView breadcrumbText, android.widget.ListView suggestionList) {
        super(bindingComponent, root, localFieldCount);
        this.breadcrumbText = breadcrumbText;
        this.suggestionList = suggestionList;
    }

    @NonNull
    public static PublishingFragmentCategoryByWordGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent, for the caller to add.
        return DataBindingUtil.inflate(inflater, R.layout.publishing_fragment_category_by_word_group, null, false);
    }

    @NonNull
    public static PublishingFragmentCategoryByWordGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.publishing_fragment_category_by_word_group, root, attachToRoot);
    }

    /**
     * The view must be the root of this layout, because the result is cast to this type.
     */
    public static PublishingFragmentCategoryByWordGroupBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
