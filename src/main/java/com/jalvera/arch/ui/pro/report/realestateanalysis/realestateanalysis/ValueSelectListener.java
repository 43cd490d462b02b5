/*
 * Mirror of InvestmentSelectListener. A click on its row checks the second radio button and
 * unchecks the first, so the confirm handler then opens the seller report.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis;

import android.view.View;
import android.widget.RadioButton;

import unnamed.ArgChecks;
import com.jalvera.databinding.FragmentRealEstateAnalysisBottomSheetDialogBinding;

public final class ValueSelectListener implements View.OnClickListener {
    public final FragmentRealEstateAnalysisBottomSheetDialogBinding $binding;

    public ValueSelectListener(FragmentRealEstateAnalysisBottomSheetDialogBinding binding) {
        this.$binding = binding;
    }

    @Override
    public final void onClick(View view) {
        RadioButton valueAnalysisButton = this.$binding.secondRadioButton;
        ArgChecks.checkNotNull(valueAnalysisButton, "digitalValueAnalysisButton");
        // Checking one button and clearing the other in the same click leaves exactly one
        // selected, whatever the previous state was.
        valueAnalysisButton.setChecked(true);
        RadioButton investmentButton = this.$binding.firstRadioButton;
        ArgChecks.checkNotNull(investmentButton, "digitalInvestmentButton");
        investmentButton.setChecked(false);
    }
}
