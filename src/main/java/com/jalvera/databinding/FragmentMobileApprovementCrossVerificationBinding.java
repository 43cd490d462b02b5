/*
 * Exposes the views of the mobile approval cross-verification layout and holds four nullable
 * variables: a screen view object and three strings. The views are a continue button, a close
 * image, three cards, three radio buttons and their text labels. The getters read the protected
 * fields directly. setView, setEmail and setPhone are abstract, so storing a value and refreshing
 * the views is done in the subclass. The third string has a getter but no setter declared here.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the fragment_mobile_approvement_cross_verification layout, with the variables that FragmentMobileApprovementCrossVerificationBindingImpl binds to them.
 */
public abstract class FragmentMobileApprovementCrossVerificationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button continueButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;

    @NonNull
    public final androidx.cardview.widget.CardView cardView2;

    @NonNull
    public final androidx.cardview.widget.CardView cardView6;

    @NonNull
    public final androidx.cardview.widget.CardView cardView4;

    @NonNull
    public final android.widget.RadioButton emailOption;

    @NonNull
    public final android.widget.RadioButton phoneOption;

    @NonNull
    public final android.widget.RadioButton alternativeOption;

    @NonNull
    public final android.widget.TextView recoveryEmailText;

    @NonNull
    public final android.widget.TextView secondOption;

    @NonNull
    public final android.widget.TextView emailText;

    @NonNull
    public final android.widget.TextView firstOption;

    @NonNull
    public final android.widget.TextView thirdOption;

    @NonNull
    public final android.widget.TextView kvkkInfoText;

    @NonNull
    public final android.widget.TextView textView14;

    @NonNull
    public final android.widget.TextView phoneText;

    @NonNull
    public final android.widget.TextView textView9;

    /**
     * Screen object given to setView; it is nullable and stays null until set.
     */
    @Nullable
    protected com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationView mView;

    /**
     * Read by getEmail, so from this class's side the first text and the email are the same value.
     */
    @Nullable
    protected java.lang.String mFirstText;

    /**
     * Read by getPhone in the same way.
     */
    @Nullable
    protected java.lang.String mSecondText;

    /**
     * Read by getThirdText; no method in this class writes it.
     */
    @Nullable
    protected java.lang.String mThirdText;

    /**
     * The seventeen views are assigned in parameter order. Several share a type, so a swap among
     * the TextViews or RadioButtons compiles and binds the wrong view.
     */
    protected FragmentMobileApprovementCrossVerificationBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button continueButton, androidx.appcompat.widget.AppCompatImageView closeButton, androidx.cardview.widget.CardView cardView2, androidx.cardview.widget.CardView cardView6, androidx.cardview.widget.CardView cardView4, android.widget.RadioButton emailOption, android.widget.RadioButton phoneOption, android.widget.RadioButton alternativeOption, android.widget.TextView recoveryEmailText, android.widget.TextView secondOption, android.widget.TextView emailText, android.widget.TextView firstOption, android.widget.TextView thirdOption, android.widget.TextView kvkkInfoText, android.widget.TextView textView14, android.widget.TextView phoneText, android.widget.TextView textView9) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.closeButton = closeButton;
        this.cardView2 = cardView2;
        this.cardView6 = cardView6;
        this.cardView4 = cardView4;
        this.emailOption = emailOption;
        this.phoneOption = phoneOption;
        this.alternativeOption = alternativeOption;
        this.recoveryEmailText = recoveryEmailText;
        this.secondOption = secondOption;
        this.emailText = emailText;
        this.firstOption = firstOption;
        this.thirdOption = thirdOption;
        this.kvkkInfoText = kvkkInfoText;
        this.textView14 = textView14;
        this.phoneText = phoneText;
        this.textView9 = textView9;
    }

    /**
     * The parameter is nullable, so an implementation must accept null as a valid value.
     */
    public abstract void setView(@Nullable com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationView view);

    @Nullable
    public com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationView getView() {
        return mView;
    }

    public abstract void setEmail(@Nullable java.lang.String email);

    /**
     * Returns mFirstText, which may be null.
     */
    @Nullable
    public java.lang.String getEmail() {
        return mFirstText;
    }

    public abstract void setPhone(@Nullable java.lang.String phone);

    /**
     * Returns mSecondText, which may be null.
     */
    @Nullable
    public java.lang.String getPhone() {
        return mSecondText;
    }

    @Nullable
    public java.lang.String getThirdText() {
        return mThirdText;
    }

    @NonNull
    public static FragmentMobileApprovementCrossVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters from XML
        // are not applied against a container.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_mobile_approvement_cross_verification, null, false);
    }

    @NonNull
    public static FragmentMobileApprovementCrossVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the result to root only when root is non-null and attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_mobile_approvement_cross_verification, root, attachToRoot);
    }

    public static FragmentMobileApprovementCrossVerificationBinding bind(@NonNull View view) {
        // Reuses a binding already attached to view, or creates one for it.
        return DataBindingUtil.bind(view);
    }

}
