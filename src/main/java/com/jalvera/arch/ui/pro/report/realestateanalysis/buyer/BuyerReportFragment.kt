/*
 * Shows and edits one buyer report for a classified. onCreate reads the ids and show state from
 * the arguments, passes them to the activity-scoped container view model and logs a create or
 * update event. Once the view exists, the view model's result drives the screen: a successful load
 * binds the classified's images and location, then embeds the similar and nearby map fragments,
 * which use that location. Most clicks toggle view-model flags or log events. Editing, sharing and
 * photo choice open BuyerReportContainerActivity, and the chosen photos come back through
 * onActivityResult.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.corporate.realestateassistant.similar.adapter.NearbyClassifiedsMapFragment
import com.jalvera.arch.ui.corporate.realestateassistant.similar.adapter.SimilarClassifiedsMapFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.preview.ReportPreviewFragment
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.BuyerReportChoiceColorItemBinding
import com.jalvera.databinding.FragmentBuyerReportBinding
import com.jalvera.model.report.base.entity.ReportFragmentType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.base.entity.SimilarClassified
import com.jalvera.model.report.persuasions.buyer.entity.NearByPoiCategory
import com.jalvera.model.report.persuasions.buyer.response.BuyerReport
import com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportType
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor
import com.jalvera.model.request.BuyerReportEdrAction
import com.jalvera.model.request.BuyerReportEdrPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class BuyerReportFragment : Hilt_BuyerReportFragment() {

    /**
     * Scoped to the hosting activity rather than to this fragment, so the ids and track id written
     * into it outlive this fragment's own view model.
     */
    private val containerViewModel: BuyerReportContainerViewModel by activityViewModels()
    /**
     * Created once per fragment instance. setupImageList attaches it to the list and
     * bindClassified fills it.
     */
    private val imageAdapter = BuyerReportImageAdapter()
    /**
     * Stays null until bindClassified runs. Both map fragments receive whatever value it holds at
     * the time they are created.
     */
    private var location: LatLng? = null
    val viewModel: BuyerReportViewModel by viewModels()
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBuyerReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the view model keeps its existing ids and show state. With arguments,
        // a missing show_state_type makes the !! below throw.
        arguments?.let { args ->
            viewModel.buyerId = args.getString("key_uid_id", "")
            viewModel.showStateField.set(args.getParcelable("show_state_type")!!)
            viewModel.classifiedId = args.getString("key_classified_id", "")
        }

        lifecycle.addObserver(viewModel)

        // Copies the container's track id so that events from this view model and from the
        // container share the same id.
        viewModel.uniqueTrackId = containerViewModel.uniqueTrackId
        containerViewModel.uidId = viewModel.buyerId
        // Reads the id set from the arguments just above, so this has to follow that block. A
        // missing, non-numeric or null id passes null to the container.
        containerViewModel.classifiedId = viewModel.classifiedId?.toLongOrNull()

        // Branches on the container's show state, not on the value just read from the arguments.
        if (containerViewModel.showStateType == ShowStateType.CREATE) {
            containerViewModel.sendBuyerEdr(BuyerReportEdrPage.SuccessStep, BuyerReportEdrAction.SuccessView)
        } else {
            containerViewModel.sendBuyerEdr(BuyerReportEdrPage.EditReport, BuyerReportEdrAction.EditReportView)
        }
    }

    override fun getLayoutId() = R.layout.h7

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the view from getLayoutId. The !! throws if it returns null.
        binding = FragmentBuyerReportBinding.bind(root!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // Observed with viewLifecycleOwner, so onReportLoaded stops receiving results once the
        // view is destroyed.
        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            RemoteDataObserver(
                lifecycle,
                this,
                ::onReportLoaded
            )
        )
        setupImageList()
        bindClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the title on every resume, for example after returning from photo choice.
        // Throws if the show state was never set.
        updateActionBarTitle(viewModel.showStateField.get()!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 122 is the request code used when opening the photo choice screen
        if (requestCode == 122 && resultCode == Activity.RESULT_OK && data != null) {
            // The selection may be null. Whatever updateImages returns is passed to
            // bindClassified, which throws on null.
            val photoSelections = data.getParcelableArrayListExtra<com.jalvera.model.report.persuasions.buyer.response.RealEstateReportImage>("selectedPhoto")
            bindClassified(viewModel.updateImages(photoSelections))
        }
    }

    private fun onReportLoaded(result: DataResource<*>) {
        // Only SUCCESS is handled here; any other state leaves the screen untouched.
        if (result.state == DataState.SUCCESS) {
            if (viewModel.showStateField.get() == ShowStateType.UPDATE) {
                // Color items are built only in update mode.
                rebuildColorChoices()
            }
            // Has to run before the two map calls below, because they read the location that
            // bindClassified sets.
            result.data?.let {
                (it as? BuyerReport)?.classified?.let {
                    bindClassified(it)
                }
            }
            result.data?.let { (it as? BuyerReport)?.similarClassifieds?.let(::showSimilarClassifieds) }
            result.data?.let { (it as? BuyerReport)?.nearbyPOIs?.let(::showNearbyPois) }
            updateActionBarTitle(viewModel.showStateField.get()!!)
            // Syncs the checkbox with the stored flag, because the checkbox's own click handler
            // only logs an event.
            binding.companyInfoLayout.checkBox.isChecked = viewModel.storeDescriptionVisible.get()
            // Replaces the id parsed from the arguments in onCreate with the loaded report's id.
            // The container gets null if the data is not a BuyerReport.
            containerViewModel.classifiedId = (result.data as? BuyerReport)?.classifiedId
        }
    }

    private fun setupImageList() {
        binding.informationLayout.list.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = imageAdapter
        }
    }

    fun bindClassified(classified: BuyerReportClassified?) {
        // Throws on a null classified. The location is updated even when images are hidden.
        location = LatLng(classified!!.latitude, classified.longitude)

        // When imageVisible is false, the adapter keeps whatever images it already had.
        if (viewModel.imageVisible.get()) {
            imageAdapter.setImages(classified.getAllImageUrls(), classified.bannerImageUrl)
        }
    }

    fun rebuildColorChoices() {
        // Clearing first keeps repeated successful loads from stacking duplicates. The result is
        // one item per RealEstateReportColor value.
        binding.companyInfoLayout.contentLayout.removeAllViews()
        RealEstateReportColor.values().forEach { color ->
            val colorItemBinding = BuyerReportChoiceColorItemBinding.bind(
                binding.companyInfoLayout.contentLayout.inflateView(R.layout.r4)
            ).also {
                it.setColor(color)
                it.setViewModel(viewModel)
            }
            binding.companyInfoLayout.contentLayout.addView(colorItemBinding.root)
            colorItemBinding.root.setOnClickListener {
                onColorClick(color, it)
            }
        }
    }

    fun showSimilarClassifieds(similarAddresses: ArrayList<SimilarClassified>) {
        // An empty list hides the section and creates no map fragment.
        if (similarAddresses.isEmpty()) {
            binding.similarClassifiedsLayout.root.visibility = View.GONE
            return
        }

        // Replacing into the child fragment manager means a later load swaps out the previous map
        // fragment instead of adding a second one.
        replaceFragment(
            childFragmentManager,
            R.id.Pl,
            SimilarClassifiedsMapFragment.newInstance(
                location,
                similarAddresses.toTypedArray(),
                (viewModel.showStateField.get() == ShowStateType.UPDATE)
            ).apply {
                // The listener delivers untyped values. The casts throw ClassCastException if they
                // are not Long and Boolean.
                setClassifiedCheckChangeListener { id, selected -> onSimilarClassifiedSelected(id as Long, selected as Boolean) }
            }
        )
    }

    fun showNearbyPois(nearbyAddresses: ArrayList<NearByPoiCategory>) {
        // An empty list hides the section and creates no map fragment.
        if (nearbyAddresses.isEmpty()) {
            binding.nearbyClassifiedsLayout.root.visibility = View.GONE
            return
        }

        replaceFragment(
            childFragmentManager,
            R.id.Ol,
            NearbyClassifiedsMapFragment.newInstance(
                location,
                nearbyAddresses.toTypedArray()
            )
        )
    }

    /**
     * The view names do not describe their actions. For example, textThree toggles analytics,
     * subtitleText saves the report and headerText opens the edit flow.
     */
    fun bindClickListeners() {
        binding.informationLayout.labelOne.setOnClickListener(::onEditPhotosClick)
        binding.keepYourHandLayout.textThree.setOnClickListener(::onPhotoActionClick)
        binding.neighborhoodValuesLayout.detailActionButton.setOnClickListener(::onDetailActionClick)
        binding.demographicLayout.titleText.setOnClickListener(::onPreviewActionClick)
        binding.similarClassifiedsLayout.labelText.setOnClickListener(::onFirstActionClick)
        binding.nearbyClassifiedsLayout.actionText.setOnClickListener(::onSecondActionClick)
        binding.subtitleText.setOnClickListener(::onThirdActionClick)
        binding.headerText.setOnClickListener(::onEditReportClick)
        binding.footerText.setOnClickListener(::onShareReportClick)
        binding.companyInfoLayout.storeDescriptionInput.setOnFocusChangeListener(::onCompanyFocusChanged)
        binding.companyInfoLayout.checkBox.setOnClickListener(::onShowInReportClick)
    }

    private fun onColorClick(color: RealEstateReportColor, view: View) {
        // Stores the selection in the view model first, then logs the color-select event.
        viewModel.colorField.set(color)
        viewModel.sendEdrRequest(
            BuyerReportEdrPage.EditReport,
            BuyerReportEdrAction.ColorSelectClick
        )
    }

    private fun onSimilarClassifiedSelected(similarClassifiedId: Long, selected: Boolean) {
        // Only selecting logs an event; deselecting just removes the id.
        if (selected) {
            viewModel.addSimilarClassifiedId(similarClassifiedId)
            viewModel.sendEdrRequest(
                BuyerReportEdrPage.SuccessStep,
                BuyerReportEdrAction.SimilarClassifiedSelectClick
            )
        } else {
            viewModel.removeSimilarClassifiedId(similarClassifiedId)
        }
    }

    private fun onPhotoActionClick(view: View) {
        viewModel.toggleAnalytics()
    }

    private fun onDetailActionClick(view: View) {
        viewModel.toggleQuarterIndex()
    }

    private fun onPreviewActionClick(view: View) {
        viewModel.toggleDemographics()
    }

    private fun onFirstActionClick(view: View) {
        viewModel.toggleSimilarClassifieds()
    }

    private fun onSecondActionClick(view: View) {
        viewModel.toggleNearbyLocations()
    }

    private fun onThirdActionClick(view: View) {
        viewModel.saveReport()
    }

    private fun onEditReportClick(view: View) {
        openEditReport()
    }

    private fun onShareReportClick(view: View) {
        openSharePreview()
    }

    private fun onCompanyFocusChanged(view: View, hasFocus: Boolean) {
        // Only gaining focus logs an event; losing focus does nothing.
        if (hasFocus) {
            containerViewModel.sendBuyerEdr(
                BuyerReportEdrPage.EditReport,
                BuyerReportEdrAction.CompanyDefinitionFocus
            )
        }
    }

    private fun onShowInReportClick(view: View) {
        // Only logs an event. This handler does not itself change storeDescriptionVisible.
        viewModel.sendEdrRequest(
            BuyerReportEdrPage.EditReport,
            BuyerReportEdrAction.ShowInReportClicked
        )
    }

    private fun onEditPhotosClick(view: View) {
        openPhotoChoice()
    }

    fun openPhotoChoice() {
        containerViewModel.sendBuyerEdr(
            BuyerReportEdrPage.EditReport,
            BuyerReportEdrAction.EditPhotosClick
        )
        val bundle = Bundle().apply {
            // The !! throws if the report has not loaded yet, so this must run after a successful
            // result.
            putParcelable("BuyerBuildParameters", viewModel.reportField.get()!!.buildParameters)
            putString("key_uid_id", viewModel.buyerId)
        }
        // The photo screen is opened in update mode, and its result returns to onActivityResult
        // under this request code.
        startActivityForResult(
            BuyerReportContainerActivity
                .newIntent(
                    requireContext(),
                    ShowStateType.UPDATE,
                    ReportFragmentType.PHOTO_CHOICE,
                    viewModel.uniqueTrackId,
                    bundle
                ),
            122
        )
    }

    fun updateActionBarTitle(showStateType: ShowStateType) {
        // Create mode only sets the title. Update mode also swaps the home-as-up icon, and there a
        // non-BaseActivity host throws on the cast, unlike the safe cast used for the title.
        val title = if (showStateType == ShowStateType.CREATE) {
            R.string.Ww
        } else {
            (requireActivity() as BaseActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.m3)
            R.string.dx
        }
        (activity as? BaseActivity)?.setToolbarTitle(getString(title))
    }

    fun openEditReport() {
        containerViewModel.sendBuyerEdr(
            BuyerReportEdrPage.SuccessStep,
            BuyerReportEdrAction.EditReportClick
        )
        // Relaunches the container in update mode for the buyer report with the same ids. The
        // current activity is then finished, so Back does not return to it.
        with(requireContext()) {
            startActivity(
                BuyerReportContainerActivity
                    .newIntent(
                        this,
                        ShowStateType.UPDATE,
                        ReportFragmentType.BUYER,
                        viewModel.uniqueTrackId,
                        createBundle(viewModel.buyerId, viewModel.classifiedId)
                    )
            )
        }
        requireActivity().finish()
    }

    fun openSharePreview() {
        containerViewModel.sendBuyerEdr(
            BuyerReportEdrPage.SuccessStep,
            BuyerReportEdrAction.ShareReportClick
        )
        with(requireContext()) {

            // The !! throws if the report or its created-reports item is null.
            val bundle = ReportPreviewFragment.createBundle(
                viewModel.reportField.get()?.getCreatedReportsItem()!!,
                CreatedReportType.BUYER
            )

            startActivity(
                BuyerReportContainerActivity
                    .newIntent(
                        this,
                        viewModel.showStateField.get()!!,
                        ReportFragmentType.PREVIEW,
                        viewModel.uniqueTrackId,
                        bundle
                    )
            )
        }
        // Finishing here removes this screen from the back stack after the preview opens.
        requireActivity().finish()
    }

    companion object {
        fun newInstance() = BuyerReportFragment()

        /**
         * When classifiedId is null its key is left out, so onCreate then reads an empty string
         * for it.
         */
        fun createBundle(uidId: String, classifiedId: String?) = Bundle().apply {
            putString("key_uid_id", uidId)
            classifiedId?.let {
                putString("key_classified_id", it)
            }
        }
    }
}
