/*
 * Abstract binding for a second confirmation layout, exposing nine widgets as final fields: the
 * first step's set plus a LinearLayout content container and a footer text view. The inflate
 * overloads go through ViewDataBinding.inflateInternal with this layout id, which instantiates the
 * concrete binding registered for it.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class FragmentEidsUserConfirmationSecondStepBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView titleView;
    public final LinearLayout contentLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView messageView;
    public final AppCompatTextView footerView;

    /**
     * Parameters are positional and four of them share AppCompatTextView, so their order must
     * match the subclass's super call exactly. A swap still compiles but assigns the wrong view to
     * titleView, subtitleView, messageView or footerView.
     */
    public FragmentEidsUserConfirmationSecondStepBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ConstraintLayout constraintLayout, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView, LinearLayout linearLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.rootLayout = constraintLayout;
        this.checkBox = appCompatCheckBox;
        this.titleView = appCompatTextView;
        this.contentLayout = linearLayout;
        this.subtitleView = appCompatTextView2;
        this.messageView = appCompatTextView3;
        this.footerView = appCompatTextView4;
    }

    public static FragmentEidsUserConfirmationSecondStepBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses DataBindingUtil's default component. z is passed on as the attach-to-parent flag.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEidsUserConfirmationSecondStepBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast relies on the binding registered for this layout being a subclass of this type.
        return (FragmentEidsUserConfirmationSecondStepBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.p8, viewGroup, z, obj);
    }
}
