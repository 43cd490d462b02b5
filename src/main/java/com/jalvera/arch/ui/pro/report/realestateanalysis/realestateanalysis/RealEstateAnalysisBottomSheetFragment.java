/*
 * Shows a bottom sheet where the user picks between two report kinds, and wires up its clicks. Two
 * rows set the radio choice, the icon dismisses the sheet, and the confirm button passes the
 * choice to ContinueClickListener. Listeners are attached in onContentReady, after the base
 * class's onContentReady has run, and they read the binding through an auto-cleared holder.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis;

import android.view.View;

import com.jalvera.R;
import com.jalvera.arch.ui.BinderBottomSheetDialogFragment;
import com.jalvera.arch.util.jalvera.AutoClearedValue;
import com.jalvera.databinding.FragmentRealEstateAnalysisBottomSheetDialogBinding;

import unnamed.DefaultArgsMarker;

public final class RealEstateAnalysisBottomSheetFragment extends BinderBottomSheetDialogFragment<FragmentRealEstateAnalysisBottomSheetDialogBinding, RealEstateAnalysisViewModel> {
    /**
     * A single shared factory. newInstance returns a new fragment on every call, with no arguments
     * attached.
     */
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory() {
        }

        public final RealEstateAnalysisBottomSheetFragment newInstance() {
            return new RealEstateAnalysisBottomSheetFragment();
        }

        public Factory(DefaultArgsMarker defaultArgsMarker) {
            this();
        }
    }

    @Override
    public Class<RealEstateAnalysisViewModel> getViewModelClass() {
        return RealEstateAnalysisViewModel.class;
    }

    @Override
    public void onContentReady() {
        super.onContentReady();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        FragmentRealEstateAnalysisBottomSheetDialogBinding b;
        AutoClearedValue<FragmentRealEstateAnalysisBottomSheetDialogBinding> holder = this.binding;
        // If the holder or its binding is absent, no listeners are attached, and the sheet's rows
        // and buttons stay inert.
        if (holder == null || (b = holder.get()) == null) {
            return;
        }
        b.secondContainer.setOnClickListener(new InvestmentSelectListener(b));
        b.thirdContainer.setOnClickListener(new ValueSelectListener(b));
        b.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RealEstateAnalysisBottomSheetFragment.this.dismiss();
            }
        });
        b.confirmButton.setOnClickListener(new ContinueClickListener(b, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_real_estate_analysis_bottom_sheet_dialog;
    }
}
