/*
 * Shows the user's report usage as a pie chart with two action buttons, driven by the view model's
 * reportUsagesLiveData. In onCreate the fragment registers the view model as a lifecycle observer,
 * so the view model's ON_CREATE handler loads the usages. The LiveData observer attached in
 * onActivityCreated then fills the chart and wires the buttons. Before that, the track id from the
 * arguments is copied into the view model, so every analytics event the buttons send carries it.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.bottomsheet.RealEstateAnalysisBottomSheetFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportsActivity
import com.jalvera.databinding.RealEstateAnalysisFragmentBinding
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.report.usages.response.ReportUsages
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RealEstateAnalysisFragment :
    Hilt_RealEstateAnalysisFragment<RealEstateAnalysisFragmentBinding, RealEstateAnalysisViewModel>() {

    override fun getViewModelClass() = RealEstateAnalysisViewModel::class.java

    override fun getLayoutId() = R.layout.Dh

    private fun handleReportUsagesLiveDataChange(usages: ReportUsages) {
        // Null when the remaining count is missing. The check below treats null like zero, so a
        // missing count shows the call-center button.
        val hasRemainingUsage = usages.remainingUsage?.let { it > 0 }
        val sections = viewModel?.createPieEntries(usages)
        val totalUsage = usages.totalClaim?.toString()

        // The chart and buttons are only touched when the view model exists. createPieEntries
        // itself always returns a list, though it may be empty.
        if (sections != null) {
            binding?.get()?.run {
                pieChart.setChartData(sections, totalUsage, false)
                // The button label is the format resource filled with totalUsage, while the chart
                // receives totalClaim as text.
                firstButton.text = String.format(getString(R.string.Zw), usages.totalUsage)
                firstButton.setOnClickListener {
                    startActivity(
                        CreatedReportsActivity.newInstance(
                            requireContext(),
                            viewModel!!.uniqueTrackId
                        )
                    )
                }
                // With usage left a new report can be created, otherwise only the call center is offered
                if (hasRemainingUsage == true) {
                    // Example: remainingUsage 3 gives true and this branch; 0 or a negative value
                    // gives false and the else branch.
                    secondButton.text = getString(R.string.Vw)
                    secondButton.setOnClickListener {
                        showCreateNewRealEstateBottomSheet()
                    }
                } else {
                    secondButton.text = getString(R.string.Uw)
                    secondButton.setOnClickListener {
                        // The listener captures the phone from this emission, and each later
                        // emission replaces it with the newer one.
                        callCorporateCallCenter(
                            usages.corporateCallCenterPhone
                        )
                    }
                }
            }
        }
    }

    fun callCorporateCallCenter(phone: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in. A null phone skips it, yet
        // both events below are still sent.
        phone?.let {
            val number = "tel:$phone"
            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse(number))
            startActivity(dialIntent)
        }
        viewModel.f4(
            ProAppReportsSection.InvestmentReport,
            ProAppReportsActions.CallCenterClick
        )
        // The same click is logged once for each of the two sections.
        viewModel.f4(ProAppReportsSection.ValueReport, ProAppReportsActions.CallCenterClick)
    }

    fun showCreateNewRealEstateBottomSheet() {
        RealEstateAnalysisBottomSheetFragment
            .newInstance()
            .show(
                childFragmentManager,
                "RealEstateAnalysisBottomSheetFragment"
            )
        // Logged after the sheet is shown, under the RealEstateTagReport section.
        viewModel.f4(
            section = ProAppReportsSection.RealEstateTagReport,
            action = ProAppReportsActions.CreateNewReportClick
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.get()?.viewModel = viewModel
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and a value
        // already set is delivered again when a new view starts observing.
        viewModel?.reportUsagesLiveData?.observe(viewLifecycleOwner) { usage ->
            handleReportUsagesLiveDataChange(usage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist only when newInstance got a track id. If the key is missing anyway, a
        // fresh UUID replaces the view model's id.
        if (arguments != null) {
            viewModel.uniqueTrackId = arguments?.getString("key_track_id", Utilities.generateUuid())
        }
        // Adding the view model as an observer makes getReportUsages run on ON_CREATE, so a load
        // starts each time this fragment is created, including after recreation.
        lifecycle.addObserver(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar title is only set when the host is a BaseActivity.
        if (activity is BaseActivity) {
            (activity as BaseActivity)
                .setToolbarTitle(getString(R.string.cx))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(trackIdId: String? = null): RealEstateAnalysisFragment {
            val fragment = RealEstateAnalysisFragment()
            trackIdId?.let {
                val args = Bundle()
                args.putString("key_track_id", trackIdId)
                fragment.arguments = args
            }
            return fragment
        }
    }
}
