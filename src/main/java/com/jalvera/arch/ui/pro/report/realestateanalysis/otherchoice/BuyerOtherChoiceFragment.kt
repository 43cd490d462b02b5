/*
 * Drives the report step where the buyer picks a color, enters a description and ticks a checkbox
 * before creating the report. Pressing the action button asks the fragment's view model for
 * unavailable pages using the container's build parameters. A successful result opens a warning
 * dialog listing them. Confirming applies the theme to the activity-scoped container view model
 * and loads the report, and a successful load opens a new container activity in create mode and
 * finishes this one. Each user action is also sent through the container's sendBuyerEdr.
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
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportFragment
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.databinding.BuyerOtherChoiceColorItemBinding
import com.jalvera.databinding.FragmentBuyerOtherChoiceBinding
import com.jalvera.model.report.base.entity.RealEstateStateType
import com.jalvera.model.report.base.entity.ReportFragmentType
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportClassified
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor
import com.jalvera.model.request.BuyerReportEdrAction
import com.jalvera.model.request.BuyerReportEdrPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyerOtherChoiceFragment : Hilt_BuyerOtherChoiceFragment() {

    /**
     * Fragment-scoped view model; it is bound to the layout and also receives this fragment's
     * lifecycle events.
     */
    val viewModel: BuyerOtherChoiceViewModel by viewModels()
    /**
     * Activity-scoped, so any fragment in the same activity sees the same build parameters,
     * classified and track id read here.
     */
    private val containerViewModel: BuyerReportContainerViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBuyerOtherChoiceBinding

    override fun getLayoutResId(): Int = R.layout.g7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it happens once per fragment instance rather than once per
        // view.
        lifecycle.addObserver(viewModel)
        // Sent on every onCreate, including when the fragment is recreated.
        containerViewModel.sendBuyerEdr(BuyerReportEdrPage.Step3, BuyerReportEdrAction.OtherSelectionsView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The superclass inflates the layout from getLayoutResId; the !! throws if it returns no
        // view.
        binding = FragmentBuyerOtherChoiceBinding.bind(view!!)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        addColorItems()
        binding.actionButton.setOnClickListener {
            // Only requests the unavailable page list; the report itself is created only after the
            // dialog is confirmed.
            viewModel.findUnavailablePages(containerViewModel.buildParameters)
            containerViewModel.sendBuyerEdr(BuyerReportEdrPage.Step3, BuyerReportEdrAction.CreateReportClick)
        }

        // Bound to the view lifecycle; non-success states are ignored, and null data shows no
        // dialog.
        viewModel.resource.observe(viewLifecycleOwner) {
            if (it.state == DataState.SUCCESS) {
                @Suppress("UNCHECKED_CAST")
                it.data?.let { unavailablePages -> showRiskWarningDialog(unavailablePages as ArrayList<String>) }
            }
        }

        binding.inputField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                containerViewModel.sendBuyerEdr(BuyerReportEdrPage.Step3, BuyerReportEdrAction.CompanyDefinitionFocus)
            }
        }

        binding.choiceCheckBox.setOnClickListener {
            containerViewModel.sendBuyerEdr(BuyerReportEdrPage.Step3, BuyerReportEdrAction.ShowInReportClicked)
        }

        observeReport()
    }

    private fun addColorItems() {
        // Clearing first stops rows from piling up when this runs again for a new view.
        binding.firstSection.removeAllViews()
        // One row per enum constant, in declaration order.
        RealEstateReportColor.values().forEach { color ->
            BuyerOtherChoiceColorItemBinding.bindView(binding.firstSection.inflateView(R.layout.q4)).apply {
                this.setColor(color)
                this.setViewModel(this@BuyerOtherChoiceFragment.viewModel)
                binding.firstSection.addView(root)
                root.setOnClickListener {
                    // Writes to the observable field that every row's binding gets through
                    // setViewModel, so all rows see the new selection.
                    this@BuyerOtherChoiceFragment.viewModel.color.set(color)
                    containerViewModel.sendBuyerEdr(BuyerReportEdrPage.Step3, BuyerReportEdrAction.ColorSelectClick)
                }
            }
        }
    }

    fun showRiskWarningDialog(unavailablePages: ArrayList<String>) {
        // The built message is the run receiver and becomes the dialog description; the !! throws
        // if the container has no classified yet.
        viewModel.buildUnavailablePagesMessage(unavailablePages, containerViewModel.classified!!).run {
            JalveraDialogFragment.JalveraDialogFragmentBuilder("jalveraDialogRiskWarning",
                JalveraDialogFragment.DialogIcon.INFO_ORANGE,
                getString(R.string.pb),
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                .setTitle(getString(R.string.v4),
                    JalveraDialogFragment.DialogTitleColor.BLACK)
                .setDescription(this)
                .addButton(getString(R.string.Tw),
                    JalveraDialogFragment.DialogButtonColor.BLUE)
                .setFromHtml(true)
                .setDialogGravity(Gravity.START)
                .build()
                .also { dialog ->
                    dialog.setDialogListener(createDialogListener())
                    // Shown in the child fragment manager under the same tag passed to the
                    // builder.
                    dialog.show(childFragmentManager, "jalveraDialogRiskWarning")
                    containerViewModel.sendBuyerEdr(BuyerReportEdrPage.Step3, BuyerReportEdrAction.ConfirmationPopupView, true)
                }
        }
    }

    /**
     * Only onInputsConfirmed acts; the other callbacks are deliberately empty.
     */
    fun createDialogListener(): JalveraDialogFragment.JalveraDialogFragmentListener {
        return object : JalveraDialogFragment.JalveraDialogFragmentListener {
            override fun onEmailClicked() {}

            override fun onRadioConfirmed(buttonText: String?, choice: Int, answer: String?) {}

            override fun onInputsConfirmed(dialogBtnText: String?, inputs: ArrayList<*>?, radioText: String?) {
                // Only the confirm button applies the theme and creates the report
                if (dialogBtnText == getString(R.string.Tw)) {
                    // With no color selected the theme update is skipped, but the report is still
                    // loaded below.
                    viewModel.color.get()?.apply {
                        containerViewModel.updateTheme(
                            viewModel.storeDescription.get(),
                            this,
                            binding.choiceCheckBox.isChecked
                        )
                    }

                    // The result arrives through reportResource, handled in observeReport.
                    viewModel.loadReport(containerViewModel.buildParameters)
                    containerViewModel.sendBuyerEdr(BuyerReportEdrPage.ConfirmationPopup, BuyerReportEdrAction.ConfirmReportClick)
                } else {
                    containerViewModel.sendBuyerEdr(BuyerReportEdrPage.ConfirmationPopup, BuyerReportEdrAction.CancelReportClick)
                }
            }

            override fun onCancelConfirmation() {}
            override fun onLinkClicked(dialogTag: String?) {}
        }
    }

    fun observeReport() {
        viewModel.reportResource.observe(viewLifecycleOwner) {
            if (it.state == DataState.SUCCESS) {
                // Assumes a successful state always carries data.
                val uuid = it.data!!.uuid
                // A null classifiedId is passed on as null.
                val classifiedId = containerViewModel.classifiedId?.toString()
                val bundle = BuyerReportFragment.createBundle(uuid, classifiedId)
                startActivity(BuyerReportContainerActivity.newIntent(requireContext(),
                    com.jalvera.model.report.base.entity.ShowStateType.CREATE,
                    ReportFragmentType.BUYER,
                    containerViewModel.uniqueTrackId,
                    bundle))
                // Finishing after starting the new activity keeps back navigation from returning
                // to this form.
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume so the container's state matches this step whenever it returns to the
        // foreground.
        containerViewModel.realEstateState.set(RealEstateStateType.OTHER)
    }

    companion object {
        /**
         * The classified is stored in the arguments bundle under "key_argument", which the
         * framework keeps across fragment recreation.
         */
        fun newInstance(classified: RealEstateReportClassified): BuyerOtherChoiceFragment {
            val bundle = Bundle()
            BuyerOtherChoiceFragment().run {
                bundle.putParcelable("key_argument", classified)
                arguments = bundle
                // This return exits newInstance itself with the configured fragment.
                return this
            }
        }
    }
}
