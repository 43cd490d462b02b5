/*
 * Declares typed fields for a button, two linear layouts and a title, plus static helpers that
 * attach an existing view to this binding type. bindView uses the app-wide default binding
 * component, and bindViewWithComponent lets a caller pass its own. Both check the view against
 * R.layout.l9 and cast the result.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class FragmentNativeContactBinding extends ViewDataBinding {
    @NonNull
    public final Button contactButton;
    @NonNull
    public final LinearLayout contactTopLayout;
    @NonNull
    public final LinearLayout contactBottomLayout;
    @NonNull
    public final TextView contactTitle;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observable listeners from
     * it; the implementation passes 0.
     */
    public FragmentNativeContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button contactButton
        , LinearLayout contactTopLayout
        , LinearLayout contactBottomLayout
        , TextView contactTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactButton = contactButton;
        this.contactTopLayout = contactTopLayout;
        this.contactBottomLayout = contactBottomLayout;
        this.contactTitle = contactTitle;
    }

    @NonNull
    public static FragmentNativeContactBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNativeContactBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentNativeContactBinding) bind(bindingComponent, view, R.layout.l9);
    }
}
