/*
 * Shows a campaign explanation given as an HTML string. newInstance stores the string in the
 * fragment arguments, and onViewCreated reads it back and loads it into the layout's web view. The
 * base fragment gets the layout and view model class through getLayoutId and getViewModelClass.
 */
package com.jalvera.arch.ui.publish.capaigninformation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.databinding.FragmentCampaignInformationBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the campaign's explanation, an HTML text, in a web view.
 */
@AndroidEntryPoint
public class CampaignInformationFragment
        extends Hilt_CampaignInformationFragment<FragmentCampaignInformationBinding, CampaignInformationViewModel> {

    private static final String ARG_EXPLANATION_TEXT = "arg_explanation_text";

    /**
     * Null text is accepted and leaves the web view empty.
     */
    public static CampaignInformationFragment newInstance(@Nullable String explanationText) {
        Bundle args = new Bundle();
        args.putString(ARG_EXPLANATION_TEXT, explanationText);
        CampaignInformationFragment fragment = new CampaignInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<CampaignInformationViewModel> getViewModelClass() {
        return CampaignInformationViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_campaign_information;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String explanationText = requireArguments().getString(ARG_EXPLANATION_TEXT);
        if (explanationText != null) {
            // The string is loaded as UTF-8 HTML, with no base URL and no history URL.
            binding.get().webView.loadDataWithBaseURL(null, explanationText, "text/html", "UTF-8", null);
        }
    }
}
