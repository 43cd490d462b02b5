/*
 * Holds final references to the ten views of a verification screen layout that has an SSN input
 * field, so callers can use typed fields. It declares no binding variables; the subclass supplies
 * the view instances from its mapped array.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvera.arch.ui.view.CustomInfoView;

public abstract class FragmentSsnVerificationBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final CustomInfoView infoView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView hintTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextInputEditText ssnEditText;

    @NonNull
    public final Button verifyButton;

    @NonNull
    public final TextView footerTextView;

    /**
     * obj is the binding component and i is the count of observed fields, both passed straight to
     * ViewDataBinding. The views are stored in parameter order, so a subclass must pass them in
     * exactly this order.
     */
    public FragmentSsnVerificationBinding(Object obj, View view, int i, TextView textView, CustomInfoView customInfoView, TextView textView2, ScrollView scrollView, ProgressBar progressBar, TextView textView3, ImageView imageView, TextInputEditText textInputEditText, Button button, TextView textView4) {
        super(obj, view, i);
        this.titleTextView = textView;
        this.infoView = customInfoView;
        this.descriptionTextView = textView2;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.hintTextView = textView3;
        this.iconImageView = imageView;
        this.ssnEditText = textInputEditText;
        this.verifyButton = button;
        this.footerTextView = textView4;
    }
}
