/*
 * Declares the abstract data-binding base for a layout made of a ConstraintLayout, two
 * LinearLayouts, an ImageView and a TextView, plus one MembershipViewPro variable. The constructor
 * only stores the views it is handed, and ActivityAccountMembershipFragmentProBindingImpl supplies
 * them from its mapped view array. The static bind methods turn an already inflated view into this
 * binding through ViewDataBinding.bind.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.navigationDrawer.membership.MembershipViewPro;

public abstract class ActivityAccountMembershipFragmentProBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final LinearLayout firstLinearLayout;
    public final LinearLayout secondLinearLayout;
    public final ImageView membershipImageView;
    public final TextView membershipTextView;
    /**
     * Holds the model that the Impl subclass's click handlers call into; it stays null until
     * setViewModel runs.
     */
    public MembershipViewPro membershipView;

    public ActivityAccountMembershipFragmentProBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.constraintLayout = constraintLayout;
        this.firstLinearLayout = linearLayout;
        this.secondLinearLayout = linearLayout2;
        this.membershipImageView = imageView;
        this.membershipTextView = textView;
    }

    /**
     * Uses DataBindingUtil's default component; callers that need a specific component use the
     * two-argument overload.
     */
    public static ActivityAccountMembershipFragmentProBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountMembershipFragmentProBinding bind(View view, Object obj) {
        // Casts the generic result, so the view must come from
        // activity_account_membership_fragment_pro or the cast fails.
        return (ActivityAccountMembershipFragmentProBinding) ViewDataBinding.bind(obj, view, R.layout.activity_account_membership_fragment_pro);
    }

    /**
     * Implementations store the model and mark the binding dirty; the model is not read at bind
     * time.
     */
    public abstract void setViewModel(MembershipViewPro membershipViewPro);
}
