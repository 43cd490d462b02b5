/*
 * Declares typed references for a layout with two buttons, two images, two info views, a container
 * and three labels, plus one view variable. Implementations look the views up in the inflated tree
 * and pass them to the constructor, which stores each in a final field. They also implement
 * setView, which stores the variable and schedules a rebind.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementChangePhoneView;
import com.jalvera.arch.ui.view.CustomInfoView;

public abstract class FragmentMobileApprovementChangePhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondImage;
    @NonNull
    public final CustomInfoView firstInfo;
    @NonNull
    public final CustomInfoView secondInfo;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;

    /**
     * Receives click callbacks; the implementation reads it at click time, so while it is null
     * clicks do nothing.
     */
    public MobileApprovementChangePhoneView mView;

    public FragmentMobileApprovementChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstButton,
        Button secondButton,
        androidx.appcompat.widget.AppCompatImageView firstImage,
        androidx.appcompat.widget.AppCompatImageView secondImage,
        CustomInfoView firstInfo,
        CustomInfoView secondInfo,
        RelativeLayout container,
        TextView firstLabel,
        TextView secondLabel,
        TextView thirdLabel) {
        // _localFieldCount is the number of watched observable fields; the implementation passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
        this.container = container;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setView(@Nullable MobileApprovementChangePhoneView view);
}
