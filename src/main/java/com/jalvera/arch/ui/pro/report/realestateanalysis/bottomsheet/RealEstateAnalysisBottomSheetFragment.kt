/*
 * Shows a bottom sheet where the user picks a buyer or a seller report and then continues to the
 * matching report screen. The companion holds the click handlers as static functions that take the
 * binding and the fragment as arguments. bindClickListeners wires them up once onContentReady
 * runs. The choice is kept only in the checked state of the two radio buttons: the option handlers
 * set that state, and onContinueClick reads it to decide which activity to start.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.bottomsheet

import android.view.View
import com.jalvera.R
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisViewModel
import com.jalvera.arch.util.extension.showMessage
import com.jalvera.databinding.FragmentRealEstateAnalysisBottomSheetDialogBinding
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.request.BuyerReportEdrAction
import com.jalvera.model.request.BuyerReportEdrPage
import com.jalvera.model.request.SellerReportEdrAction
import com.jalvera.model.request.SellerReportEdrPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RealEstateAnalysisBottomSheetFragment : Hilt_RealEstateAnalysisBottomSheetFragment<FragmentRealEstateAnalysisBottomSheetDialogBinding,
        RealEstateAnalysisViewModel>() {

    // Companion

    companion object {
        // Her çağrıda yeni bir fragment örneği döndürülür
        @JvmStatic
        fun newInstance(): RealEstateAnalysisBottomSheetFragment = RealEstateAnalysisBottomSheetFragment()

        // Clicks

        @JvmStatic
        fun onBuyerOptionClick(binding: FragmentRealEstateAnalysisBottomSheetDialogBinding, fragment: RealEstateAnalysisBottomSheetFragment, view: View) {
            // The two radio buttons are set by hand so that only one stays checked; picking buyer
            // always clears the seller button.
            binding.firstRadioButton.isChecked = true
            binding.secondRadioButton.isChecked = false
            // The buyer path sends its page/action pair through e4 and the shared section/action
            // pair through f4, both naming the same popup.
            fragment.viewModel.e4(BuyerReportEdrPage.RealEstateTagNewReportPopup, BuyerReportEdrAction.CreateNewInvestmentReportClick)
            fragment.viewModel.f4(ProAppReportsSection.RealEstateTagNewReportPopup, ProAppReportsActions.CreateNewInvestmentReportClick)
        }

        @JvmStatic
        fun onSellerOptionClick(binding: FragmentRealEstateAnalysisBottomSheetDialogBinding, fragment: RealEstateAnalysisBottomSheetFragment, view: View) {
            binding.secondRadioButton.isChecked = true
            binding.firstRadioButton.isChecked = false
            // The seller path uses g4 where the buyer path uses e4, and sends the value-report
            // action to f4.
            fragment.viewModel.g4(SellerReportEdrPage.RealEstateTagNewReportPopup, SellerReportEdrAction.CreateNewValueReportClick)
            fragment.viewModel.f4(ProAppReportsSection.RealEstateTagNewReportPopup, ProAppReportsActions.CreateNewValueReportClick)
        }

        @JvmStatic
        fun onCloseClick(fragment: RealEstateAnalysisBottomSheetFragment, view: View) {
            // Closes the sheet without touching the selection or calling the viewModel.
            fragment.dismiss()
        }

        // Seçilen rapor tipine göre ilgili rapor ekranı açılır, seçim yoksa uyarı gösterilir
        @JvmStatic
        fun onContinueClick(fragment: RealEstateAnalysisBottomSheetFragment, binding: FragmentRealEstateAnalysisBottomSheetDialogBinding, view: View) {
            // Runs on every continue tap before the selection is checked, so it also fires when
            // the warning below is shown.
            fragment.viewModel.f4(ProAppReportsSection.RealEstateTagNewReportPopup, ProAppReportsActions.CreateNewReportClick)
            when {
                // The branches are checked in order, so if both buttons were checked, the buyer
                // screen would win.
                binding.firstRadioButton.isChecked -> {
                    fragment.startActivity(
                        BuyerReportContainerActivity.newIntent(
                            fragment.requireContext(),
                            uniqueTrackId = fragment.viewModel.uniqueTrackId
                        )
                    )
                    // The sheet closes only after an activity has been started.
                    fragment.dismiss()
                }
                binding.secondRadioButton.isChecked -> {
                    fragment.startActivity(SellerReportContainerActivity.newIntent(fragment.requireContext()))
                    fragment.dismiss()
                }
                else -> {
                    // Reached when neither button is checked, for example when continue is tapped
                    // before choosing an option; the sheet stays open so the user can still pick
                    // one.
                    fragment.showMessage("Lütfen bir seçim yapınız")
                }
            }
        }
    }

    // Public

    override fun getLayoutId(): Int {
        return R.layout.fragment_real_estate_analysis_bottom_sheet_dialog
    }

    // Layout id döndürülür

    override fun getViewModelClass(): Class<RealEstateAnalysisViewModel> {
        return RealEstateAnalysisViewModel::class.java
    }

    // View model sınıfı döndürülür

    override fun onContentReady() {
        super.onContentReady()
        // Listeners are attached after super.onContentReady, once the binding they rely on is
        // ready.
        bindClickListeners()
    }

    // Fragment layout'u hazır

    // Bind

    private fun bindClickListeners() {
        // If the binding or its value is null, no listeners are attached and taps do nothing;
        // inside run, this is the binding, so the fragment is named with this@.
        binding?.value?.run {
            // Taps on the containers drive the selection: secondContainer maps to buyer and
            // thirdContainer to seller.
            secondContainer.setOnClickListener { onBuyerOptionClick(this, this@RealEstateAnalysisBottomSheetFragment, it) }
            thirdContainer.setOnClickListener { onSellerOptionClick(this, this@RealEstateAnalysisBottomSheetFragment, it) }
            iconImage.setOnClickListener { onCloseClick(this@RealEstateAnalysisBottomSheetFragment, it) }
            confirmButton.setOnClickListener { onContinueClick(this@RealEstateAnalysisBottomSheetFragment, this, it) }
        }
    }
}
