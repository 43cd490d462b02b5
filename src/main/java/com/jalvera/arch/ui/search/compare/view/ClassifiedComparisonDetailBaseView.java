/*
 * Shows one titled section of name-value rows inside the R.layout.Lk layout. bindData writes the
 * title and gravity into the binding, then passes the pair list to the subclass's bindDetails.
 * bindDetails adds one row per pair to the container returned by getDetailContainer().
 */
package com.jalvera.arch.ui.search.compare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.databinding.ViewClassifiedComparisonResultDataBinding;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonNameValuePart;
import com.jalvera.model.classifiedcomparison.entity.NameValuePair;

import java.util.List;

public abstract class ClassifiedComparisonDetailBaseView<T> extends ClassifiedComparisonBaseView<ViewClassifiedComparisonResultDataBinding, ClassifiedComparisonNameValuePart<T>> {
    public ClassifiedComparisonDetailBaseView(@NonNull Context context) {
        super(context);
    }

    public ClassifiedComparisonDetailBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassifiedComparisonDetailBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.Lk;
    }

    /**
     * Subclasses add their rows here. Nothing in this class clears the container between bindings.
     */
    public ViewGroup getDetailContainer() {
        return binding.contentLayout;
    }

    @Override
    public void bindData(ClassifiedComparisonNameValuePart<T> data) {
        binding.setText(data.getTitle());
        // Uses the gravity that was set before setData; a later setGravity call does not reach the
        // binding.
        binding.setGravity(gravity);
        bindDetails(data.getData());
    }

    public abstract void bindDetails(List<NameValuePair<T>> nameValuePairs);
}
