package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.jalvera.arch.ui.pro.report.realestateanalysis.RealEstateAnalysisContainerActivity;
import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport.SellerReportContainerActivity;

import unnamed.ArgChecks;
import unnamed.FragmentRealEstateAnalysisBottomSheetDialogBinding;
import unnamed.ToastUtils;

/**
 * Launches the report flow that matches the checked radio button and then closes the sheet. If
 * neither is checked it shows a toast and the sheet stays open.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final FragmentRealEstateAnalysisBottomSheetDialogBinding $binding;
    public final RealEstateAnalysisBottomSheetFragment this$0;

    public ContinueClickListener(FragmentRealEstateAnalysisBottomSheetDialogBinding binding, RealEstateAnalysisBottomSheetFragment realEstateAnalysisBottomSheetFragment) {
        this.$binding = binding;
        this.this$0 = realEstateAnalysisBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        RadioButton radioButton = this.$binding.digitalInvestmentButton;
        ArgChecks.checkNotNull(radioButton, "digitalInvestmentButton");
        // Investment is checked first, so it wins if both ever end up checked.
        if (radioButton.isChecked()) {
            Fragment fragment = this.this$0;
            RealEstateAnalysisContainerActivity.Launcher launcher = RealEstateAnalysisContainerActivity.launcher;
            Context requireContext = fragment.requireContext();
            ArgChecks.checkNotNull(requireContext, "requireContext()");
            // The value 14 is the default-argument mask, which leaves the three null arguments at
            // their defaults.
            fragment.startActivity(RealEstateAnalysisContainerActivity.Launcher.createIntent$default(launcher, requireContext, null, null, null, 14, null));
            // The sheet is dismissed only after startActivity, because the fragment context is
            // still needed for the launch.
            this.this$0.dismiss();
            // The early return keeps the value-analysis check from running once the investment
            // flow has started.
            return;
        }
        RadioButton radioButton2 = this.$binding.digitalValueAnalysisButton;
        ArgChecks.checkNotNull(radioButton2, "digitalValueAnalysisButton");
        if (radioButton2.isChecked()) {
            Fragment fragment2 = this.this$0;
            SellerReportContainerActivity.Launcher launcher2 = SellerReportContainerActivity.launcher;
            Context requireContext2 = fragment2.requireContext();
            ArgChecks.checkNotNull(requireContext2, "requireContext()");
            // The same mask of 14 applies here, so the seller launcher's three optional arguments
            // also fall back to their defaults.
            fragment2.startActivity(SellerReportContainerActivity.Launcher.createIntent$default(launcher2, requireContext2, null, null, null, 14, null));
            this.this$0.dismiss();
        } else {
            // Neither option is selected, so the sheet stays open and prompts the user to choose
            // one.
            ToastUtils.showToast$default(this.this$0, "Lütfen bir seçim yapınız", 0, 2, null);
        }
    }
}
