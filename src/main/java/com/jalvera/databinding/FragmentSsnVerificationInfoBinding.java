/*
 * Holds final references to the seven views of a verification info layout, which has two buttons
 * and no binding variables. The subclass passes the views in after mapping them.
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

import com.jalvera.arch.ui.view.CustomInfoView;

public abstract class FragmentSsnVerificationInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final CustomInfoView infoView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    /**
     * The views are stored in parameter order, so the subclass's array indexes must line up with
     * this order. i is the count of observed fields, given to ViewDataBinding.
     */
    public FragmentSsnVerificationInfoBinding(Object obj, View view, int i, TextView textView, CustomInfoView customInfoView, ScrollView scrollView, ProgressBar progressBar, ImageView imageView, Button button, Button button2) {
        super(obj, view, i);
        this.titleTextView = textView;
        this.infoView = customInfoView;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.iconImageView = imageView;
        this.primaryButton = button;
        this.secondaryButton = button2;
    }
}
