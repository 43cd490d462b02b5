/*
 * Declares a binding for the apartment complex selection filter layout that exposes no views by id
 * and no variables, so it serves only to inflate that layout or to wrap a view already inflated
 * from it. Each static method returns the concrete binding generated for this layout. The
 * single-argument inflate gives no parent and does not attach, while the other form lets the
 * caller choose both.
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
 * The views of the fragment_filter_apartment_complex_selection layout.
 */
public abstract class FragmentFilterApartmentComplexSelectionBinding extends ViewDataBinding {

    protected FragmentFilterApartmentComplexSelectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentFilterApartmentComplexSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_filter_apartment_complex_selection, null, false);
    }

    @NonNull
    public static FragmentFilterApartmentComplexSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_filter_apartment_complex_selection, root, attachToRoot);
    }

    public static FragmentFilterApartmentComplexSelectionBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
