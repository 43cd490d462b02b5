/*
 * Binds a description item layout that exposes no views by id and declares no variables, so the
 * binding carries only the root view. Instances come from inflate or bind, and the root is reached
 * through getRoot.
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
 * The views of the view_sicily_price_evaluation_description_item layout.
 */
public abstract class ViewSicilyPriceEvaluationDescriptionItemBinding extends ViewDataBinding {

    protected ViewSicilyPriceEvaluationDescriptionItemBinding(Object bindingComponent, View root, int localFieldCount) {
        // Only the shared arguments are passed, since the layout has no views with ids to keep as
        // fields.
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With no parent, the root stays detached and has no container layout parameters.
     */
    @NonNull
    public static ViewSicilyPriceEvaluationDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sicily_price_evaluation_description_item, null, false);
    }

    @NonNull
    public static ViewSicilyPriceEvaluationDescriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sicily_price_evaluation_description_item, root, attachToRoot);
    }

    /**
     * Returns the binding for a view already inflated from this layout.
     */
    public static ViewSicilyPriceEvaluationDescriptionItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
