/*
 * Runs the "other choices" step of the seller report. The user picks a report color, can enable a
 * store description for the report, and presses the button. The view model then fetches
 * unavailable pages, and a successful result opens a risk warning dialog listing them. Confirming
 * the dialog writes the theme into the activity-scoped container view model and fetches the
 * report. When the report arrives, the report container activity opens for its uuid and the
 * current activity finishes. Almost every step also sends an EDR event with a page and action
 * through the container view model.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportFragment
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.databinding.FragmentSellerOtherChoiceBinding
import com.jalvera.databinding.SellerOtherChoiceColorItemBinding
import com.jalvera.model.report.base.entity.ReportFragmentType
import com.jalvera.model.report.base.entity.SellerReportStateType
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor
import com.jalvera.model.report.persuasions.seller.response.SellerReport
import com.jalvera.model.request.SellerReportEdrAction
import com.jalvera.model.request.SellerReportEdrPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SellerOtherChoiceFragment : Hilt_SellerOtherChoiceFragment() {
    /**
     * Set in onCreateView, so it may only be read from then on; onActivityCreated and the
     * listeners rely on this.
     */
    lateinit var binding: FragmentSellerOtherChoiceBinding

    val viewModel: SellerOtherChoiceViewModel by viewModels()

    /**
     * Scoped to the host activity, so the build parameters, theme and flags it holds outlive this
     * fragment.
     */
    private val reportViewModel: SellerReportContainerViewModel by activityViewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        populateColorItems()
        binding.button.setOnClickListener {
            // The result does not come back here; it arrives through unavailablePagesResource,
            // which is observed below.
            viewModel.fetchUnavailablePages(reportViewModel.buildParameters)
            reportViewModel.sendEdrRequest(SellerReportEdrPage.Step3, SellerReportEdrAction.CreateReportClick)
        }
        binding.inputField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                reportViewModel.sendEdrRequest(SellerReportEdrPage.Step3, SellerReportEdrAction.CompanyDefinitionFocus)
            }
        }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.storeDescriptionEnabled.set(isChecked)
            reportViewModel.sendEdrRequest(SellerReportEdrPage.Step3, SellerReportEdrAction.ShowInReportClicked)
        }
        viewModel.unavailablePagesResource.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) { response ->
                if (response.state == DataState.SUCCESS) {
                    // The data is cast unchecked to a list of page strings; a null list shows no
                    // dialog.
                    @Suppress("UNCHECKED_CAST") val warningList = response.data as ArrayList<String>?
                    warningList?.let { showRiskWarningDialog(it) }
                }
            }
        )
        // Copies the stored flag back into the checkbox so a recreated view shows the saved
        // choice; the listener reacts only if this changes the box's state.
        binding.checkBox.isChecked = viewModel.storeDescriptionEnabled.get()
        // Registered here, next to the unavailable-pages observer, because both use
        // viewLifecycleOwner, which exists only after the view is created.
        observeReportCreated()
    }

    private fun populateColorItems() {
        // Clears old items so that building the list again, for example after the view is
        // recreated, does not add duplicate color rows.
        binding.optionsLayout.removeAllViews()
        // Adds one row for each enum constant, in declaration order.
        RealEstateReportColor.values().forEach { color ->
            val itemBinding = SellerOtherChoiceColorItemBinding.bind(
                binding.optionsLayout.inflateView(
                    R.layout.seller_other_choice_color_item
                )
            )

            itemBinding.color = color
            // Lets the row's data bindings read view-model state such as the current color.
            itemBinding.setViewModel(viewModel)

            binding.optionsLayout.addView(itemBinding.root)

            itemBinding.root.setOnClickListener {
                // The chosen color stays in reportColor until the user confirms the dialog, where
                // it is read again.
                viewModel.reportColor.set(color)
                reportViewModel.sendEdrRequest(SellerReportEdrPage.Step3, SellerReportEdrAction.ColorSelectClick)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assumes the base class inflates a view; a null result throws here.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = FragmentSellerOtherChoiceBinding.bind(view)
        binding.setViewModel(viewModel)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model receives this fragment's lifecycle events from onCreate onward.
        lifecycle.addObserver(viewModel)
        // Sent once each time the fragment is created, not on every resume.
        reportViewModel.sendEdrRequest(SellerReportEdrPage.Step3, SellerReportEdrAction.OtherSelectionsView)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the container's visibility, state type and loading flags are
        // reapplied whenever this step returns to the foreground.
        with(reportViewModel) {
            visibilityFlag.set(false)
            stateType.set(SellerReportStateType.OTHER)
            loadingFlag.set(true)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_seller_other_choice

    private fun showRiskWarningDialog(warnings: ArrayList<String>) {
        // Copies the list into a list of nullable strings, the type the HTML builder takes.
        val riskWarningMessage = viewModel.buildUnavailablePagesHtml(ArrayList<String?>(warnings))
        val riskWarningDialog = JalveraDialogFragment.JalveraDialogFragmentBuilder(
            "jalveraDialogRiskWarning",
            JalveraDialogFragment.DialogIcon.INFO_ORANGE,
            getString(R.string.risk_warning_secondary_button),
            JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
            true
        )
            .setTitle(getString(R.string.risk_warning_title), JalveraDialogFragment.DialogTitleColor.BLACK)
            .setDescription(riskWarningMessage)
            .addButton(getString(R.string.risk_warning_primary_button), JalveraDialogFragment.DialogButtonColor.BLUE)
            .setFromHtml(true)
            .setDialogGravity(Gravity.START)
            .build()
        // The listener must be attached before show so that the button results reach this
        // fragment.
        riskWarningDialog.setDialogListener(createDialogListener())
        riskWarningDialog.show(childFragmentManager, "jalveraDialogRiskWarning")
        reportViewModel.sendEdrRequest(SellerReportEdrPage.Step3, SellerReportEdrAction.ConfirmationPopupView, true)
    }

    /**
     * Only onInputsConfirmed does any work; the other callbacks are left empty.
     */
    private fun createDialogListener() = object : JalveraDialogFragment.JalveraDialogFragmentListener {
        override fun onCancelConfirmation() {
        }

        override fun onInputsConfirmed(dialogId: String?, inputs: ArrayList<*>?, formId: String?) {
            // The clicked button's label tells whether the report was confirmed
            if (dialogId == getString(R.string.risk_warning_primary_button)) {
                // If no color was picked, the theme is not updated, but the report is still
                // fetched below.
                viewModel.reportColor.get()?.let {
                    reportViewModel.updateStoreTheme(
                        viewModel.storeDescription.get(),
                        it,
                        binding.checkBox.isChecked
                    )
                }

                // The report result is handled by observeReportCreated.
                viewModel.fetchReport(reportViewModel.buildParameters)
                reportViewModel.sendEdrRequest(
                    SellerReportEdrPage.ConfirmationPopup,
                    SellerReportEdrAction.ConfirmReportClick
                )
            } else {
                reportViewModel.sendEdrRequest(
                    SellerReportEdrPage.ConfirmationPopup,
                    SellerReportEdrAction.CancelReportClick
                )
            }
        }

        override fun onRadioConfirmed(dialogId: String, radioIndex: Int, formId: String) {
        }

        override fun onEmailClicked() {
        }

        override fun onLinkClicked(linkUrl: String) {
        }
    }

    private fun observeReportCreated() {
        viewModel.reportResource.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) { resource ->
                if (resource.state == DataState.SUCCESS) {
                    // Assumes a successful result always carries a non-null SellerReport;
                    // otherwise the cast or the !! throws.
                    val report = resource.data!! as SellerReport
                    val extras = SellerReportFragment.createBundle(report.uuid)
                    val intent = BuyerReportContainerActivity.newIntent(
                        requireContext(),
                        showFragmentType = ReportFragmentType.SELLER,
                        bundle = extras
                    )

                    startActivity(intent)
                    // Finishing removes this step's activity, so the back button does not return
                    // to it from the report.
                    requireActivity().finish()
                }
            }
        )
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets its state from its view models, not from a Bundle.
         */
        fun newInstance(): SellerOtherChoiceFragment = SellerOtherChoiceFragment()
    }
}
