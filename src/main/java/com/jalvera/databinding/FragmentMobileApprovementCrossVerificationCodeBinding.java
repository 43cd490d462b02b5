/*
 * Declares the view references and six bindable values for a text-input layout: a view object for
 * callbacks, three strings, a loading flag and a DataState. Each value has a concrete getter that
 * returns its m-field and an abstract setter. In the implementation, the setter stores the field,
 * sets a dirty bit and requests a rebind. The getters therefore return whatever was last set, and
 * null before any set.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeView;

public abstract class FragmentMobileApprovementCrossVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;

    /**
     * Read at click time by the implementation's onItemClick; while it is null, clicks do nothing.
     */
    public MobileApprovementCrossVerificationCodeView mView;
    /**
     * Combined with mSecondText and mThirdText into one subtitle, so a change to any of the three
     * rebuilds it.
     */
    public String mFirstText;
    /**
     * Boxed, so it can be null; the implementation unboxes it with safeUnbox, which treats null as
     * false.
     */
    public Boolean mLoading;
    /**
     * Compared with DataState.FETCHING to decide whether the resend label is clickable; null
     * counts as not fetching.
     */
    public DataState mState;
    public String mSecondText;
    public String mThirdText;

    public FragmentMobileApprovementCrossVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView firstImage,
        Button firstButton,
        Button secondButton,
        AppCompatImageView secondImage,
        TextInputEditText inputField,
        TextInputLayout inputLayout,
        TextView firstLabel,
        TextView secondLabel,
        TextView thirdLabel,
        TextView fourthLabel) {
        // The implementation passes 0 local fields, since none of these values is observed for
        // changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.secondImage = secondImage;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
    public abstract void setView(@Nullable MobileApprovementCrossVerificationCodeView view);
    @Nullable
    public MobileApprovementCrossVerificationCodeView getView() {
        return mView;
    }
    /**
     * Implementations store the value, set their own dirty bit and request a rebind; the getter
     * below reads the stored field.
     */
    public abstract void setFirstText(@Nullable String firstText);
    @Nullable
    public String getFirstText() {
        return mFirstText;
    }
    public abstract void setLoading(@Nullable Boolean loading);
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
    public abstract void setState(@Nullable DataState state);
    @Nullable
    public DataState getState() {
        return mState;
    }
    public abstract void setSecondText(@Nullable String secondText);
    @Nullable
    public String getSecondText() {
        return mSecondText;
    }
    public abstract void setThirdText(@Nullable String thirdText);
    @Nullable
    public String getThirdText() {
        return mThirdText;
    }
}
