/*
 * Makes a click on its row check the first radio button and clear the second, leaving exactly one
 * of the pair checked. ContinueClickListener reads that state when the user confirms.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis;

import android.view.View;
import android.widget.RadioButton;

import unnamed.ArgChecks;
import com.jalvera.databinding.FragmentRealEstateAnalysisBottomSheetDialogBinding;

public final class InvestmentSelectListener implements View.OnClickListener {
    public final FragmentRealEstateAnalysisBottomSheetDialogBinding $binding;

    public InvestmentSelectListener(FragmentRealEstateAnalysisBottomSheetDialogBinding binding) {
        this.$binding = binding;
    }

    @Override
    public final void onClick(View view) {
        RadioButton investmentButton = this.$binding.firstRadioButton;
        ArgChecks.checkNotNull(investmentButton, "digitalInvestmentButton");
        // The other button is cleared explicitly, so the pair stays exclusive however the layout
        // groups them.
        investmentButton.setChecked(true);
        RadioButton valueAnalysisButton = this.$binding.secondRadioButton;
        ArgChecks.checkNotNull(valueAnalysisButton, "digitalValueAnalysisButton");
        valueAnalysisButton.setChecked(false);
    }
}
