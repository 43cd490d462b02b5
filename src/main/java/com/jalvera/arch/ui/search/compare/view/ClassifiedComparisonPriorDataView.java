/*
 * Custom view that fills two name-value rows from one ClassifiedComparisonItem: the first row from
 * the primary results and the second from the secondary results. Each row also takes the view's
 * current gravity before its data is set.
 */
package com.jalvera.arch.ui.search.compare.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.databinding.ViewClassifiedComparisonPriorDataBinding;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonItem;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonNameValuePart;
import com.jalvera.model.classifiedcomparison.entity.NameValuePair;

import java.util.List;

/**
 * The leading rows of a comparison column: the primary results, then the secondary results.
 */
public class ClassifiedComparisonPriorDataView extends ClassifiedComparisonBaseView<ViewClassifiedComparisonPriorDataBinding, ClassifiedComparisonItem> {
    public ClassifiedComparisonPriorDataView(@NonNull Context context) {
        // The code and XML constructors both end in the three-argument one, passing no attributes
        // and no default style attribute where none is given.
        this(context, null);
    }

    public ClassifiedComparisonPriorDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassifiedComparisonPriorDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_classified_comparison_prior_data;
    }

    @Override
    public void bindData(ClassifiedComparisonItem data) {
        bindRow(binding.firstRow, data.getPrimaryResults());
        bindRow(binding.secondRow, data.getSecondaryResults());
    }

    /** A missing result list leaves its row empty. */
    public final void bindRow(ClassifiedComparisonNameValueView row, @Nullable List<NameValuePair<String>> results) {
        // Gravity is applied before the null check, so a row without results is still aligned.
        row.setGravity(gravity);
        if (results != null) {
            // Wraps the list in the part type that the row's setData accepts.
            row.setData(new ClassifiedComparisonNameValuePart<>("", results));
        }
    }
}
