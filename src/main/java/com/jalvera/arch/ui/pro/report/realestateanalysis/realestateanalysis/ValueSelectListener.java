package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis;

import android.view.View;
import android.widget.RadioButton;

import unnamed.ArgChecks;
import com.jalvera.databinding.FragmentRealEstateAnalysisBottomSheetDialogBinding;

/**
 * Selects value analysis and clears investment. This mirrors InvestmentSelectListener so that only
 * one option is ever checked.
 */
public final class ValueSelectListener implements View.OnClickListener {
    public final FragmentRealEstateAnalysisBottomSheetDialogBinding $binding;

    public ValueSelectListener(FragmentRealEstateAnalysisBottomSheetDialogBinding binding) {
        this.$binding = binding;
    }

    @Override
    public final void onClick(View view) {
        RadioButton radioButton = this.$binding.secondRadioButton;
        ArgChecks.checkNotNull(radioButton, "digitalValueAnalysisButton");
        radioButton.setChecked(true);
        RadioButton radioButton2 = this.$binding.firstRadioButton;
        ArgChecks.checkNotNull(radioButton2, "digitalInvestmentButton");
        // The other button is cleared by hand because the two buttons are not grouped to exclude
        // each other.
        radioButton2.setChecked(false);
    }
}
