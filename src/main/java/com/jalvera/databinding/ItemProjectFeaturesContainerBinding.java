/*
 * Declares a features section made of a title, a TabLayout and a LinearLayout container, and
 * inflates its layout, R.layout.vd. It declares no bindable variables, so its public final view
 * fields are the handles it exposes.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalvera.R;

public abstract class ItemProjectFeaturesContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout featuresContainer;
    @NonNull
    public final TabLayout featuresTabs;
    @NonNull
    public final AppCompatTextView featuresTitle;

    /**
     * The parameter order (container, tabs, title) is the order in which the subclass passes array
     * slots 3, 2 and 1.
     */
    public ItemProjectFeaturesContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout featuresContainer, TabLayout featuresTabs, AppCompatTextView featuresTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuresContainer = featuresContainer;
        this.featuresTabs = featuresTabs;
        this.featuresTitle = featuresTitle;
    }

    @NonNull
    public static ItemProjectFeaturesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; root and attachToRoot follow the
        // usual LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectFeaturesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProjectFeaturesContainerBinding>inflateInternal(inflater, R.layout.vd, root, attachToRoot, component);
    }
}
