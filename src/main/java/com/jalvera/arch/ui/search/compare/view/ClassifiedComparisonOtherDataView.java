/*
 * Lists grouped boolean features inside the R.layout.Jk layout. For each
 * ClassifiedComparisonDetailedResults it builds a ClassifiedComparisonFeatureView titled with the
 * group name and filled with the group's detailed attributes. The views are appended to the
 * content layout in list order.
 */
package com.jalvera.arch.ui.search.compare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.databinding.ViewClassifiedComparisonOtherDataBinding;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonDetailedResults;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonNameValuePart;

import java.util.List;

public class ClassifiedComparisonOtherDataView extends ClassifiedComparisonBaseView<ViewClassifiedComparisonOtherDataBinding, List<ClassifiedComparisonDetailedResults>> {
    public ClassifiedComparisonOtherDataView(@NonNull Context context) {
        this(context, null);
    }

    public ClassifiedComparisonOtherDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassifiedComparisonOtherDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.Jk;
    }

    @Override
    public void bindData(List<ClassifiedComparisonDetailedResults> data) {
        // An empty list adds nothing, and a null list never gets here because the base setData
        // drops it.
        for (ClassifiedComparisonDetailedResults detailedResults : data) {
            View otherView = createFeatureView(detailedResults);
            binding.contentLayout.addView(otherView);
        }
    }

    public final View createFeatureView(ClassifiedComparisonDetailedResults detailedResults) {
        ClassifiedComparisonFeatureView view = new ClassifiedComparisonFeatureView(getContext());
        // Gravity is applied before setData so that the group title and every row inside it use
        // this view's alignment.
        view.setGravity(gravity);
        view.setData(new ClassifiedComparisonNameValuePart<>(detailedResults.getGroupName(), detailedResults.getDetailedAttributes()));
        return view;
    }
}
