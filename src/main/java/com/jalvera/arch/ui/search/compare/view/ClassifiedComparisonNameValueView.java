/*
 * Fills a detail section with one vertical name-value row per string pair, passing this view's
 * gravity to each row as its display mode.
 */
package com.jalvera.arch.ui.search.compare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.databinding.ItemVerticalNameValueBinding;
import com.jalvera.model.classifiedcomparison.entity.NameValuePair;

import java.util.List;

public class ClassifiedComparisonNameValueView extends ClassifiedComparisonDetailBaseView<String> {
    public ClassifiedComparisonNameValueView(@NonNull Context context) {
        // Chains to the two-argument constructor, which calls the base with defStyleAttr 0, so
        // every constructor ends in the base three-argument one.
        this(context, null);
    }

    public ClassifiedComparisonNameValueView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ClassifiedComparisonNameValueView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindDetails(List<NameValuePair<String>> nameValuePairs) {
        // One inflater serves every row. Each row is inflated against the container without
        // attaching and then added, after any rows that are already there.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (NameValuePair<String> nameValuePair : nameValuePairs) {
            ItemVerticalNameValueBinding navigationBinding = ItemVerticalNameValueBinding.inflate(layoutInflater, getDetailContainer(), false);
            navigationBinding.setDisplayMode(gravity);
            navigationBinding.setNameValuePair(nameValuePair);
            getDetailContainer().addView(navigationBinding.getRoot());
        }

    }
}
