/*
 * Abstract binding for a validation layout with twelve final fields: buttons, text views, two
 * linear layouts and a ProgressView. It also holds two EidsVerificationSuccessViewBinding
 * instances, which are the bindings of included layouts rather than views. Callers reach the
 * nested widgets through those child bindings. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout id, which creates the registered concrete
 * binding.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.revt.view.progress.ProgressView;

public abstract class FragmentEidsValidationBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final LinearLayout contentLayout;
    /**
     * A child binding for an included layout. The concrete subclass forwards rebinds, invalidation
     * and the lifecycle owner to it.
     */
    public final EidsVerificationSuccessViewBinding firstSuccessView;
    public final ConstraintLayout rootLayout;
    public final ProgressView progressView;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final EidsVerificationSuccessViewBinding secondSuccessView;
    public final LinearLayout footerLayout;
    public final AppCompatTextView messageView;
    public final AppCompatTextView footerTextView;

    /**
     * i is the count of local observable fields the subclass registers. Parameters are positional
     * and several share a type, so they must follow the subclass's super call in order.
     */
    public FragmentEidsValidationBinding(Object obj, View view, int i, AppCompatButton appCompatButton, LinearLayout linearLayout, EidsVerificationSuccessViewBinding eidsVerificationSuccessViewBinding, ConstraintLayout constraintLayout, ProgressView progressView, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, EidsVerificationSuccessViewBinding eidsVerificationSuccessViewBinding2, LinearLayout linearLayout2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.primaryButton = appCompatButton;
        this.contentLayout = linearLayout;
        this.firstSuccessView = eidsVerificationSuccessViewBinding;
        this.rootLayout = constraintLayout;
        this.progressView = progressView;
        this.secondaryButton = appCompatButton2;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.secondSuccessView = eidsVerificationSuccessViewBinding2;
        this.footerLayout = linearLayout2;
        this.messageView = appCompatTextView3;
        this.footerTextView = appCompatTextView4;
    }

    /**
     * Supplies DataBindingUtil's default component. z is the attach-to-parent flag.
     */
    public static FragmentEidsValidationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEidsValidationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast relies on the binding registered for this layout extending this class.
        return (FragmentEidsValidationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.q8, viewGroup, z, obj);
    }
}
