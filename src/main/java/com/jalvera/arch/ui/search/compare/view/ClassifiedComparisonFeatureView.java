/*
 * Fills a detail section with one feature row per boolean pair. Each row shows the pair's name,
 * uses the pair's value as its selected state, and is aligned by this view's gravity.
 */
package com.jalvera.arch.ui.search.compare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.databinding.ItemComparisonFeatureBinding;
import com.jalvera.model.classifiedcomparison.entity.NameValuePair;

import java.util.List;

public class ClassifiedComparisonFeatureView extends ClassifiedComparisonDetailBaseView<Boolean> {
    public ClassifiedComparisonFeatureView(@NonNull Context context) {
        super(context);
    }

    public ClassifiedComparisonFeatureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassifiedComparisonFeatureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindDetails(List<NameValuePair<Boolean>> nameValuePairs) {

        for (NameValuePair<Boolean> nameValuePair : nameValuePairs) {
            // Each row is inflated against the container without attaching, so it gets the
            // container's layout params, and is then added explicitly. Rows are appended after any
            // that are already present, and an empty list adds none.
            ItemComparisonFeatureBinding featureBinding = ItemComparisonFeatureBinding.inflate(LayoutInflater.from(getContext()), getDetailContainer(), false);
            featureBinding.setGravity(gravity);
            featureBinding.setSelected(nameValuePair.getValue());
            featureBinding.setText(nameValuePair.getName());
            getDetailContainer().addView(featureBinding.getRoot());
        }

    }
}
