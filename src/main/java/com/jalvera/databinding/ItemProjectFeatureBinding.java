/*
 * Declares the two text views and the guideline of a project feature item and inflates its layout,
 * R.layout.ud, without a parent. It declares no bindable variables, so its public view fields are
 * the only handles it exposes.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemProjectFeatureBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatTextView titleText;

    public ItemProjectFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, AppCompatTextView titleText, AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static ItemProjectFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached root, so no parent layout
        // parameters are applied and the caller has to add the view to a parent itself.
        return ViewDataBinding.<ItemProjectFeatureBinding>inflateInternal(inflater, R.layout.ud, null, false, component);
    }
}
