/*
 * Abstract data-binding holder for one inflated layout, exposing its seven widgets as final fields
 * that the constructor fills once. The two inflate overloads funnel into
 * ViewDataBinding.inflateInternal, which picks the concrete binding class registered for the
 * layout and returns it cast to this type.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class FragmentEidsUserConfirmationFirstStepBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView messageView;

    /**
     * Views arrive in a fixed order from the concrete subclass. Three arguments share the
     * AppCompatTextView type, so a wrong order still compiles but silently swaps titleView,
     * subtitleView and messageView.
     */
    public FragmentEidsUserConfirmationFirstStepBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ConstraintLayout constraintLayout, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.rootLayout = constraintLayout;
        this.checkBox = appCompatCheckBox;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.messageView = appCompatTextView3;
    }

    /**
     * Convenience overload that supplies DataBindingUtil's default component. z is the
     * attach-to-parent flag passed on to the inflater.
     */
    public static FragmentEidsUserConfirmationFirstStepBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEidsUserConfirmationFirstStepBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast only holds if the binding registered for this layout extends this class.
        return (FragmentEidsUserConfirmationFirstStepBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.o8, viewGroup, z, obj);
    }
}
