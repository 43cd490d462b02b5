/*
 * Handles the confirm button of the real estate analysis bottom sheet. It reads which of the two
 * radio buttons is checked, opens the matching buyer or seller report screen and dismisses the
 * sheet; if neither is checked, it shows a message instead. The first button is tested first, so
 * if both were checked the buyer report would open.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerActivity;
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerActivity;
import com.jalvera.arch.util.extension.FragmentExtKt;
import com.jalvera.databinding.FragmentRealEstateAnalysisBottomSheetDialogBinding;
import com.jalvera.model.report.base.entity.ReportFragmentType;
import com.jalvera.model.report.base.entity.ShowStateType;

import unnamed.ArgChecks;

public final class ContinueClickListener implements View.OnClickListener {
    public final FragmentRealEstateAnalysisBottomSheetDialogBinding $binding;
    /**
     * The owning bottom sheet. It supplies the context for starting the report activity and is the
     * dialog dismissed afterwards.
     */
    public final RealEstateAnalysisBottomSheetFragment this$0;

    public ContinueClickListener(FragmentRealEstateAnalysisBottomSheetDialogBinding binding, RealEstateAnalysisBottomSheetFragment realEstateAnalysisBottomSheetFragment) {
        this.$binding = binding;
        this.this$0 = realEstateAnalysisBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        RadioButton investmentButton = this.$binding.firstRadioButton;
        ArgChecks.checkNotNull(investmentButton, "digitalInvestmentButton");
        if (investmentButton.isChecked()) {
            Fragment fragment = this.this$0;
            Context context = fragment.requireContext();
            ArgChecks.checkNotNull(context, "requireContext()");
            // The buyer report opens on its first step, in create mode.
            fragment.startActivity(BuyerReportContainerActivity.newIntent(context, ShowStateType.CREATE, ReportFragmentType.NOTICE, null, null));
            // The early return means the seller branch is never evaluated once the buyer report
            // has been opened and the sheet dismissed.
            this.this$0.dismiss();
            return;
        }
        RadioButton valueAnalysisButton = this.$binding.secondRadioButton;
        ArgChecks.checkNotNull(valueAnalysisButton, "digitalValueAnalysisButton");
        if (valueAnalysisButton.isChecked()) {
            Fragment fragment = this.this$0;
            Context context = fragment.requireContext();
            ArgChecks.checkNotNull(context, "requireContext()");
            // No report, fragment type or state: the seller report starts from its first step.
            fragment.startActivity(SellerReportContainerActivity.newIntent(context, null, null, null, null));
            this.this$0.dismiss();
        } else {
            // Reached when neither button is checked, for example when confirm is pressed before
            // any row was tapped. The sheet is not dismissed, so the user can still make a choice.
            FragmentExtKt.showMessage(this.this$0, "Lütfen bir seçim yapınız");
        }
    }
}
