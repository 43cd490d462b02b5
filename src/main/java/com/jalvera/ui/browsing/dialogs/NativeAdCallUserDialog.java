/*
 * Shows a title-less dialog for one native ad's content and offers to open the phone dialer with
 * the ad's link as the number. newInstance puts the content into the arguments, onCreate reads it
 * back into adContent, onCreateView inflates the data-bound layout, and onViewCreated gives the
 * content to the binding and wires both buttons. dialPhone reads the number from the binding, so
 * it relies on onViewCreated having run.
 */
package com.jalvera.ui.browsing.dialogs;

import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalvera.R;
import com.jalvera.databinding.DialogNativeAdCallUserBinding;
import com.jalvera.model.search.classified.entity.NativeAdContent;

public final class NativeAdCallUserDialog extends DialogFragment {
    /**
     * Shared key: newInstance writes the content under it and onCreate reads it back.
     */
    private static final String BUNDLE_NATIVE_AD_CONTENT = "BUNDLE_NATIVE_AD_CONTENT";

    public NativeAdContent adContent;

    public DialogNativeAdCallUserBinding binding;

    public static NativeAdCallUserDialog newInstance(NativeAdContent adContent) {
        NativeAdCallUserDialog fragment = new NativeAdCallUserDialog();

        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_NATIVE_AD_CONTENT, adContent);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            adContent = args.getParcelable(BUNDLE_NATIVE_AD_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog receives its content, so it
        // comes before the layout is inflated.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_native_ad_call_user, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setContent(adContent);

        binding.positiveButton.setOnClickListener(this::dialPhone);
        binding.negativeButton.setOnClickListener(this::onCloseClicked);
    }

    public final void onCloseClicked(View view) {
        dismiss();
    }

    public final void dialPhone(View view) {
        String phone = binding.getContent().getLink();
        // A link of 5551234 becomes tel:5551234; ACTION_DIAL opens the dialer with that number
        // filled in without placing a call.
        Uri number = Uri.parse("tel:" + phone);
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        try {
            startActivity(callIntent);
        } catch (ActivityNotFoundException activityException) {
            // No app available to handle the dial intent.
        }
    }
}
