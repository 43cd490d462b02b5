/*
 * Shows a seller's real estate report, lets the user change which sections and listings it
 * includes, and leads on to saving, editing or previewing it. onCreate copies the fragment
 * arguments into the view model, registers the view model as a lifecycle observer and logs a view
 * event. onViewCreated attaches the view model to the layout, observes reportResource and wires
 * the click listeners. Each successful load fills the color choices (in UPDATE mode only), stores
 * the listing's coordinates, hosts one map child fragment per non-empty similar-listing list, and
 * syncs the title and two checkboxes. Editing basic information runs in another activity, and the
 * report it returns is bound again in onActivityResult.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.seller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.model.LatLng
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.corporate.realestateassistant.similar.adapter.SimilarClassifiedsMapFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.preview.ReportPreviewFragment
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.FragmentSellerReportBinding
import com.jalvera.databinding.SellerReportChoiceColorItemBinding
import com.jalvera.model.report.base.entity.ReportFragmentType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.base.entity.SimilarClassified
import com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportType
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor
import com.jalvera.model.report.persuasions.seller.response.SellerReport
import com.jalvera.model.request.SellerReportEdrAction
import com.jalvera.model.request.SellerReportEdrPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SellerReportFragment : Hilt_SellerReportFragment() {

    companion object {
        /**
         * Stores the uuid under "key_uid_id", the key that onCreate reads into viewModel.sellerId;
         * openEditReport uses it to pass the current seller id on.
         */
        fun createBundle(uuid: String): Bundle {
            val bundle = Bundle()
            bundle.putString("key_uid_id", uuid)
            return bundle
        }

        /**
         * Returns a fragment with no arguments, so the caller must attach a Bundle with the keys
         * that onCreate reads.
         */
        fun newInstance(): SellerReportFragment {
            return SellerReportFragment()
        }

        /**
         * Tags the basic-information activity started in onChangeResidenceClick, so that
         * onActivityResult handles only that result.
         */
        private const val REQUEST_CODE = 10000
    }

    override fun getLayoutResId(): Int = R.layout.sa

    /**
     * viewModels() scopes the view model to this fragment, so values set in onCreate outlive
     * configuration changes.
     */
    val viewModel: SellerReportViewModel by viewModels()

    /**
     * Assigned in onCreateView; it is lateinit, so any access before that throws.
     */
    lateinit var binding: FragmentSellerReportBinding

    /**
     * Set by updateLocation from the report's classified and passed to both map fragments; it
     * stays null if no report has carried a classified.
     */
    private var location: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The seller id defaults to an empty string and the track id to a new UUID when their keys
        // are absent, while "show_state_type" must be present.
        arguments?.let {
            viewModel.sellerId = it.getString("key_uid_id", "")
            viewModel.showStateType.set(it.getParcelable<ShowStateType>("show_state_type")!!)
            viewModel.uniqueTrackId = it.getString("key_unique_track_id", Utilities.generateUuid())
        }

        lifecycle.addObserver(viewModel)

        // CREATE logs the success-step view event and any other state logs the edit-report view
        // event, once per onCreate.
        if (viewModel.showStateType.get() == ShowStateType.CREATE) {
            viewModel.sendEdrRequest(SellerReportEdrPage.SuccessStep, SellerReportEdrAction.SuccessView)
        } else {
            viewModel.sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.EditReportView)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates the layout from getLayoutResId, and bind wraps that view instead
        // of inflating a second copy.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSellerReportBinding.bind(view!!)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The title is applied on every resume, and again after each successful load.
        updateTitle(viewModel.showStateType.get()!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is attached to the layout before the observer and listeners are set up.
        binding.setViewModel(viewModel)
        observeSellerReport()
        setupClickListeners()
    }

    private fun observeSellerReport() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed; only
        // the SUCCESS state is handled in this callback.
        viewModel.reportResource.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) { resource ->
                if (resource.state == DataState.SUCCESS) {
                    if (viewModel.showStateType.get() == ShowStateType.UPDATE) {
                        // Runs on every successful load in UPDATE mode; populateColorChoices
                        // clears the container first, so repeated loads do not duplicate the
                        // items.
                        populateColorChoices()
                    }

                    // The location is stored before the map fragments are built, so they receive
                    // this listing's coordinates and not the previous value.
                    val report = resource.data as SellerReport?
                    report?.classified?.let { classified ->
                        updateLocation(classified)
                    }

                    // Each list drives its own section, and an empty list hides that section.
                    report?.similarClassifieds?.let { similarClassifieds ->
                        showSimilarClassifieds(similarClassifieds)
                    }
                    report?.similarLiveClassifieds?.let { similarLiveClassifieds ->
                        showSimilarLiveClassifieds(similarLiveClassifieds)
                    }

                    updateTitle(viewModel.showStateType.get()!!)
                    // Both checkboxes are reset from view model fields after each load, so they
                    // match the loaded report.
                    binding.storeStatisticsBinding.compareCheckBox.isChecked = viewModel.officeDataComparisonVisible.get()
                    binding.sellerCompanyInfoBinding.checkBox.isChecked = viewModel.storeDescriptionVisible.get()
                }
            }
        )
    }

    private fun setupClickListeners() {
        // Some targets are looked up by id inside included layouts, so those ids must exist in the
        // matching layout.
        binding.sellerInformationBinding.updateTextView.setOnClickListener(this::onChangeResidenceClick)
        binding.storeStatisticsBinding.addRemoveText.setOnClickListener(this::onHeaderClick)
        binding.storeStatisticsBinding.compareCheckBox.setOnClickListener(this::onStatisticsAgainstCompetitorsClick)
        binding.sellerCompanyInfoBinding.storeDescriptionInput.setOnFocusChangeListener(this::onCompanyDefinitionFocus)
        binding.sellerCompanyInfoBinding.checkBox.setOnClickListener(this::onShowInReportClick)
        binding.sellerCustomerBinding.root.findViewById<View>(R.id.businessActivitySellerCustomerRefresh).setOnClickListener(this::onRefreshClick)
        binding.priceBinding.root.findViewById<View>(R.id.businessActivityCustomerLocationTitleRl).setOnClickListener(this::onLocationClick)
        binding.userStatisticsBinding.businessActivityPriceSuggestionTitleRl.setOnClickListener(this::onPriceClick)
        binding.root.findViewById<View>(R.id.businessActivityInterestedCustomers).setOnClickListener(this::onAreaClick)
        binding.similarClassifiedsBinding.labelText.setOnClickListener(this::onAgeClick)
        binding.liveSimilarClassifiedsBinding.actionText.setOnClickListener(this::onFloorClick)
        binding.secondTextView.setOnClickListener(this::onSaveClick)
        binding.firstTextView.setOnClickListener(this::onEditReportClick)
        binding.thirdTextView.setOnClickListener(this::onShareReportClick)
    }

    private fun onEditReportClick(view: View?) {
        openEditReport()
    }

    private fun onShareReportClick(view: View?) {
        openReportPreview()
    }

    private fun onHeaderClick(view: View?) {
        viewModel.toggleOfficeData()
    }

    /**
     * Only logs an event; this handler never reads the checkbox's checked state.
     */
    private fun onStatisticsAgainstCompetitorsClick(view: View) {
        viewModel.sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.ShowStatisticsAgainstCompetitorsClick)
    }

    private fun onCompanyDefinitionFocus(view: View, hasFocus: Boolean) {
        // Logs only when focus is gained, not when it is lost.
        if (hasFocus) {
            viewModel.sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.CompanyDefinitionFocus)
        }
    }

    private fun onShowInReportClick(view: View?) {
        viewModel.sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.ShowInReportClicked)
    }

    private fun onRefreshClick(view: View?) {
        // Like the handlers below it, this makes one view model toggle call; the section it
        // affects is given by the call and not by the handler's name.
        viewModel.toggleQuarterIndex()
    }

    private fun onLocationClick(view: View?) {
        viewModel.toggleUserOfficeData()
    }

    private fun onPriceClick(view: View?) {
        viewModel.togglePriceSuggestion()
    }

    private fun onAreaClick(view: View?) {
        viewModel.toggleInterestedCustomers()
    }

    private fun onAgeClick(view: View?) {
        viewModel.toggleSimilarClassifieds()
    }

    private fun onFloorClick(view: View?) {
        viewModel.toggleSimilarLiveClassifieds()
    }

    private fun onSaveClick(view: View?) {
        // Saving is left entirely to the view model; this fragment shows no result itself.
        viewModel.saveChanges()
    }

    private fun onChangeResidenceClick(view: View?) {
        // Opens the basic-information screen in UPDATE mode with the current report; the edited
        // report comes back to onActivityResult under REQUEST_CODE.
        startActivityForResult(SellerReportContainerActivity.newIntent(requireContext(), viewModel.report.get(), ReportFragmentType.BASIC_INFORMATION, ShowStateType.UPDATE), REQUEST_CODE)
        viewModel.sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.ChangeResidenceClick)
    }

    /**
     * Logs the event, then opens BuyerReportContainerActivity in UPDATE mode with the SELLER
     * fragment type and the seller id bundle, and finishes the host activity so this screen is not
     * returned to.
     */
    private fun openEditReport() {
        viewModel.sendEdrRequest(SellerReportEdrPage.SuccessStep, SellerReportEdrAction.EditReportClick)
        val bundle: Bundle = createBundle(viewModel.sellerId)
        startActivity(BuyerReportContainerActivity.newIntent(requireContext(), ShowStateType.UPDATE, ReportFragmentType.SELLER, null, bundle))
        requireActivity().finish()
    }

    /**
     * Converts the current SellerReport into a created-reports item, opens it as a PREVIEW in the
     * current show state, then finishes the host activity.
     */
    private fun openReportPreview() {
        viewModel.sendEdrRequest(SellerReportEdrPage.SuccessStep, SellerReportEdrAction.ShareReportClick)
        val createdReportsItem = (viewModel.report.get() as SellerReport?)?.getCreatedReportsItem()
        val bundle: Bundle = ReportPreviewFragment.createBundle(createdReportsItem!!, CreatedReportType.SELLER)
        startActivity(BuyerReportContainerActivity.newIntent(requireContext(), viewModel.showStateType.get()!!, ReportFragmentType.PREVIEW, null, bundle))
        requireActivity().finish()
    }

    /**
     * CREATE selects one title string; any other state also sets the home-as-up indicator and
     * selects another string. The toolbar title is set only when the host is a BaseActivity.
     */
    private fun updateTitle(showStateType: ShowStateType) {
        val title: Int
        title = if (showStateType == ShowStateType.CREATE) {
            R.string.Ww
        } else {
            (requireActivity() as BaseActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.m3)
            R.string.dx
        }

        if (activity is BaseActivity) {
            (activity as BaseActivity).setToolbarTitle(getString(title))
        }
    }

    /**
     * Adds one item per RealEstateReportColor value, in enum order; each item is given its color
     * and the view model for its bindings, and a tap selects that color.
     */
    private fun populateColorChoices() {
        binding.sellerCompanyInfoBinding.companyLayout.removeAllViews()
        for (color in RealEstateReportColor.values()) {
            val itemBinding: SellerReportChoiceColorItemBinding =
                SellerReportChoiceColorItemBinding.bind(
                    binding.sellerCompanyInfoBinding.companyLayout
                        .inflateView(R.layout.Ii)
                )
            itemBinding.setColor(color)
            itemBinding.setViewModel(viewModel)
            binding.sellerCompanyInfoBinding.companyLayout.addView(itemBinding.root)
            itemBinding.root.setOnClickListener { view: View? ->
                onColorSelected(color, view)
            }
        }
    }

    private fun onColorSelected(realEstateReportColor: RealEstateReportColor, view: View?) {
        // Setting themeColor on the view model records the choice, and the event is logged
        // afterwards.
        viewModel.themeColor.set(realEstateReportColor)
        viewModel.sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.ColorSelectClick)
    }

    /**
     * Public, so code outside this class can also change the coordinates passed to map fragments
     * that are built later.
     */
    fun updateLocation(buyerReportClassified: BuyerReportClassified) {
        location = LatLng(buyerReportClassified.latitude, buyerReportClassified.longitude)
    }

    /**
     * Builds the non-live map section; items can be selected only in UPDATE mode, and
     * replaceFragment means a later load replaces the child fragment instead of stacking another
     * one.
     */
    private fun showSimilarClassifieds(similarClassifiedList: ArrayList<SimilarClassified>) {
        if (similarClassifiedList.isEmpty()) {
            binding.similarClassifiedsBinding.root.visibility = View.GONE
            return
        }
        binding.similarClassifiedsBinding.setIsLive(false)
        val similarClassifiedsMapFragment: SimilarClassifiedsMapFragment = SimilarClassifiedsMapFragment.newInstance(location, similarClassifiedList.toTypedArray(), viewModel.showStateType.get() === ShowStateType.UPDATE)
        similarClassifiedsMapFragment.setClassifiedCheckChangeListener { id, checked ->
                onSimilarClassifiedSelected(id as Long, checked as Boolean)
        }
        childFragmentManager.replaceFragment(R.id.Pl, similarClassifiedsMapFragment)
    }

    private fun onSimilarClassifiedSelected(id: Long, checked: Boolean) {
        // A check logs an event and adds the id, while an uncheck only removes the id and logs
        // nothing.
        if (checked) {
            viewModel.sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.SimilarClassifiedSelectClick)
            viewModel.addSimilarClassifiedId(id)
        } else {
            viewModel.removeSimilarClassifiedId(id)
        }
    }

    /**
     * Live counterpart of showSimilarClassifieds: it uses the live section, isLive true, a
     * separate container and its own selection handler.
     */
    fun showSimilarLiveClassifieds(similarClassifiedList: ArrayList<SimilarClassified>) {
        if (similarClassifiedList.isEmpty()) {
            binding.liveSimilarClassifiedsBinding.root.visibility = View.GONE
            return
        }
        binding.liveSimilarClassifiedsBinding.setIsLive(true)
        val similarClassifiedsMapFragment: SimilarClassifiedsMapFragment = SimilarClassifiedsMapFragment.newInstance(location, similarClassifiedList.toTypedArray(), viewModel.showStateType.get() === ShowStateType.UPDATE)
        similarClassifiedsMapFragment.setClassifiedCheckChangeListener { id, checked ->
                onSimilarLiveClassifiedSelected(id as Long, checked as Boolean)
        }
        childFragmentManager.replaceFragment(R.id.Ml, similarClassifiedsMapFragment)
    }

    private fun onSimilarLiveClassifiedSelected(id: Long, checked: Boolean) {
        if (checked) {
            viewModel.sendEdrRequest(SellerReportEdrPage.EditReport, SellerReportEdrAction.SimilarLiveClassifiedSelectClick)
            viewModel.addSimilarLiveClassifiedId(id)
        } else {
            viewModel.removeSimilarLiveClassifiedId(id)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes and cancelled results are ignored; the returned report
        // is bound using the current show state.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val report = data?.getParcelableExtra<SellerReport>("key_data")
            viewModel.bindReport(report!!, viewModel.showStateType.get()!!)
        }
    }
}
