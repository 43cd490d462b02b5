/*
 * A bottom sheet that shows a listing's image, title and address and lets the user pick a city,
 * then a town, then a quarter before opening a real estate index screen. newInstance packs seven
 * values into the arguments Bundle, and lazy properties read them back on first use, falling back
 * to an empty string or false. onActivityCreated binds the view model, asks it to load cities,
 * stores a tracking form and then fills views and wires clicks. Each pick dialog reports back
 * through onChoiceSelected, which updates the view model and requests the next level's data. Close
 * and submit overwrite the form's action and post it before dismissing or navigating.
 */
package com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex

import android.os.Bundle
import android.view.View
import com.jalvera.R
import com.jalvera.api.AddressUtils
import com.jalvera.arch.util.analytics.AnalyticsHelper
import com.jalvera.arch.util.ui.customview.dialog.SingleChoiceAlertDialog
import com.jalvera.databinding.FragmentRealEstateIndexBottomSheetsBinding
import com.jalvera.model.edr.funnel.estate360.bottomsheet.request.RealEstateIndexBottomSheetAction
import com.jalvera.model.edr.funnel.estate360.bottomsheet.request.RealEstateIndexBottomSheetEdrForm
import com.jalvera.model.edr.funnel.estate360.bottomsheet.request.RealEstateIndexBottomSheetEdrParams
import com.jalvera.model.edr.funnel.estate360.bottomsheet.request.RealEstateIndexBottomSheetPage
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class RealEstateIndexBottomSheetsFragment :
    Hilt_RealEstateIndexBottomSheetsFragment<FragmentRealEstateIndexBottomSheetsBinding, RealEstateIndexBottomSheetsViewModel>(),
    SingleChoiceAlertDialog.OnDialogSelectorListener {

    /**
     * requireArguments throws when no arguments are set, so these lazy reads depend on the
     * fragment being built through newInstance; each value is read once, on first access, and
     * cached.
     */
    private val classifiedImage: String by lazy {
        requireArguments().getString(BUNDLE_CLASSIFIED_IMAGE, "")
    }

    private val classifiedTitle: String by lazy {
        requireArguments().getString(BUNDLE_CLASSIFIED_TITLE, "")
    }

    private val classifiedAdress: String by lazy {
        requireArguments().getString(BUNDLE_CLASSIFIED_ADDRESS, "")
    }

    public val rentSaleChoiceType: String by lazy {
        requireArguments().getString(BUNDLE_RENT_SALE_CHOICE_TYPE, "")
    }

    public val residenceType: String by lazy {
        requireArguments().getString(BUNDLE_RECIDENCE_TYPE, "")
    }

    /**
     * Chooses between the FAB and non-FAB variant of every tracked action, source page and
     * analytics label below.
     */
    private val fromFab: Boolean by lazy {
        requireArguments().getBoolean(BUNDLE_FROM_FAB, false)
    }

    private val trackId: String by lazy {
        requireArguments().getString(BUNDLE_TRACK_ID, "")
    }

    override fun getViewModelClass(): Class<RealEstateIndexBottomSheetsViewModel> {
        return RealEstateIndexBottomSheetsViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.R9
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // binding is reached with safe calls throughout, so with no binding these view steps are
        // skipped silently instead of failing.
        binding?.get()?.setViewModel(viewModel)

        binding?.get()?.closeIcon?.setOnClickListener { dismissAllowingStateLoss() }

        // The !! throws a NullPointerException if the country built by AddressUtils has no id; the
        // listing address is passed along with it.
        viewModel.loadCities(
            AddressUtils.createTurkeyCountry().id!!,
            classifiedAdress
        )

        // Stored here so that onCloseClick and onNavigateClick can later change the same form's
        // action through getEdrForm before posting it.
        viewModel.setEdrForm(createEdrForm())

        bindClassifiedViews()

        bindClickListeners()
    }

    private fun bindClassifiedViews() {
        // Picasso loads asynchronously; the color placeholder stays visible until the image
        // arrives.
        Picasso.get()
            .load(classifiedImage)
            .placeholder(R.color.G2)
            .into(binding?.get()?.secondIcon)

        binding?.get()?.secondLabel?.text = classifiedTitle
        binding?.get()?.firstLabel?.text = classifiedAdress
    }

    private fun bindClickListeners() {
        binding?.get()?.apply {
            // These method references take a View, so they fit OnClickListener; the outer layout
            // and the inner input of each field open the same dialog, so a tap on either works.
            closeIcon.setOnClickListener(::onCloseClick)
            firstInputLayout.setOnClickListener(::onCityClick)
            firstInput.setOnClickListener(::onCityClick)
            thirdInputLayout.setOnClickListener(::onTownClick)
            thirdInput.setOnClickListener(::onTownClick)
            secondInputLayout.setOnClickListener(::onQuarterClick)
            secondInput.setOnClickListener(::onQuarterClick)
            submitButton.setOnClickListener(::onNavigateClick)
        }
    }

    private fun onCloseClick(view: View) {
        // Only the action is replaced; page, source page, trackId and query fields set in
        // createEdrForm stay as they were.
        viewModel?.getEdrForm()?.edrParams?.action = if (fromFab) {
            RealEstateIndexBottomSheetAction.WidgetFabIconRealEstateIndexClosedByXIcon
        } else {
            RealEstateIndexBottomSheetAction.WidgetRealEstateIndexClosedByXIcon
        }
        viewModel?.postRealEstateIndexBottomSheetTrace()
        dismiss()
    }

    private fun onCityClick(view: View) {
        showCityDialog()
    }

    private fun onTownClick(view: View) {
        showTownDialog()
    }

    private fun onQuarterClick(view: View) {
        showQuarterDialog()
    }

    private fun onNavigateClick(view: View) {
        viewModel?.getEdrForm()?.edrParams?.action = if (fromFab) {
            // The if-expression's value is its last line, the action enum; the analytics call
            // before it runs only as a side effect, and the two branches differ only in the event
            // label.
            AnalyticsHelper.trackEvent(
                tracker,
                "Native_Native",
                "FAB -Emlak Endeksi",
                "Emlak 360 > İlan Detay - v2"
            )
            RealEstateIndexBottomSheetAction.WidgetFabIconRealEstateIndexClicked
        } else {
            AnalyticsHelper.trackEvent(
                tracker,
                "Native_Native",
                "Emlak Endeksi",
                "Emlak 360 > İlan Detay - v2"
            )
            RealEstateIndexBottomSheetAction.WidgetRealEstateIndexClicked
        }
        // Posted before navigation so the trace carries the clicked action; unlike close, this
        // path does not dismiss the sheet.
        viewModel?.postRealEstateIndexBottomSheetTrace()
        // The location map and names come from the view model, so they reflect whatever the user
        // picked in the dialogs.
        legacyAppNavigatorProvider.navigateToRealEstateIndex(
            context,
            residenceType,
            rentSaleChoiceType,
            viewModel.buildLocationMap(),
            viewModel.getLocationNames()
        )
    }

    private fun showCityDialog() {
        // Every dialog opens with index 0 preselected, whatever was chosen before.
        showChoiceDialog(
            getString(R.string.Rx),
            viewModel.getCityMap(),
            0,
            SELECT_CITY_DIALOG_TAG
        )
    }

    private fun showTownDialog() {
        showChoiceDialog(
            getString(R.string.Ux),
            viewModel.getTownMap(),
            0,
            SELECT_TOWN_DIALOG_TAG
        )
    }

    public fun showQuarterDialog() {
        showChoiceDialog(
            getString(
                R.string.Tx
            ),
            viewModel.getDistrictMap(),
            0,
            SELECT_QUARTER_DIALOG_TAG
        )
    }

    private fun showChoiceDialog(
        title: String,
        labelWithValues: HashMap<*, *>,
        selectedChoiceIndex: Int,
        dialogTag: String
    ) {
        // The dialog lists the map passed in; with an empty map it opens with nothing to pick.
        SingleChoiceAlertDialog
            .createInstanceWithFilter(
                title,
                labelWithValues,
                selectedChoiceIndex,
                getString(com.jalvera.common.feature.R.string.c),
                false
            ).apply {
                // The fragment itself receives the result, and dialogTag tells onChoiceSelected
                // which level was picked.
                setSelectorListener(this@RealEstateIndexBottomSheetsFragment)
            }.show(childFragmentManager, dialogTag)
    }

    /**
     * The returned index is used as the id: picking 34 for a city calls getCityName("34"),
     * setCityId(34) and loadTowns("34", "", ""). A tag that matches no branch does nothing.
     */
    override fun onChoiceSelected(index: Int, tag: String?) {
        when (tag) {
            SELECT_CITY_DIALOG_TAG -> {
                viewModel?.apply {
                    getCityLabel().set(getCityName(index.toString()))
                    setCityId(index)
                    loadTowns(index.toString(), "", "")
                }
            }
            SELECT_TOWN_DIALOG_TAG -> {
                viewModel?.apply {
                    getTownLabel().set(getTownName(index.toString()))
                    setTownId(index)
                    loadDistricts(index.toString(), "")
                }
            }
            SELECT_QUARTER_DIALOG_TAG -> {
                viewModel?.apply {
                    getQuarterLabel().set(getDistrictName(index.toString()))
                    setQuarterId(index)
                }
            }
        }
    }

    /**
     * default field parametreleri verilen akışları kaydetmek.
     */
    public fun createEdrForm(): RealEstateIndexBottomSheetEdrForm {
        // Builds the form that is posted for every trace: FAB opens get
        // WidgetFabIconRealEstateIndexViewed and source page "ClassifiedDetailPageFAB", others the
        // non-FAB pair, while page, trackId and queryType "PRICE_PER_MS" are the same for both.
        return RealEstateIndexBottomSheetEdrForm().apply {
            edrParams = RealEstateIndexBottomSheetEdrParams()
            if (fromFab) {
                edrParams?.action = RealEstateIndexBottomSheetAction.WidgetFabIconRealEstateIndexViewed
                edrParams?.sourcePage = "ClassifiedDetailPageFAB"
            } else {
                edrParams?.action = RealEstateIndexBottomSheetAction.WidgetRealEstateIndexViewed
                edrParams?.sourcePage = "ClassifiedDetailPage"
            }
            edrParams?.page = RealEstateIndexBottomSheetPage.ClassifiedDetailPage
            edrParams?.trackId = trackId
            queryType = "PRICE_PER_MS"
            // The qualified this is needed because the form has properties with the same names;
            // without it, the form's own values would be assigned to themselves.
            this.rentSaleChoiceType = this@RealEstateIndexBottomSheetsFragment.rentSaleChoiceType
            this.residenceType = this@RealEstateIndexBottomSheetsFragment.residenceType
        }
    }

    public companion object {

        /**
         * Each key is written in newInstance and read by the matching lazy property, so renaming
         * one means changing both sides.
         */
        private const val BUNDLE_CLASSIFIED_IMAGE = "bundle_classified_image"
        private const val BUNDLE_CLASSIFIED_TITLE = "bundle_classified_title"
        private const val BUNDLE_CLASSIFIED_ADDRESS = "bundle_classified_address"
        private const val BUNDLE_RENT_SALE_CHOICE_TYPE = "bundle_rent_sale_choice_type"
        private const val BUNDLE_RECIDENCE_TYPE = "bundle_recidence_type"
        private const val BUNDLE_FROM_FAB = "bundle_from_fab"
        private const val BUNDLE_TRACK_ID = "bundle_track_id"
        /**
         * A tag both names the dialog in childFragmentManager and selects the branch in
         * onChoiceSelected.
         */
        private const val SELECT_CITY_DIALOG_TAG = "SelectCityDialog"
        private const val SELECT_TOWN_DIALOG_TAG = "SelectTownDialog"
        private const val SELECT_QUARTER_DIALOG_TAG = "SelectQuarterDialog"

        @JvmStatic
        public fun newInstance(
            classifiedImage: String,
            classifiedTitle: String,
            classifiedAdress: String,
            rentSaleChoiceType: String,
            residenceType: String,
            fromFab: Boolean,
            trackId: String
        ): RealEstateIndexBottomSheetsFragment {
            // Values go into the arguments Bundle rather than fields, so the framework restores
            // them when it recreates the fragment and the lazy properties can still read them.
            return RealEstateIndexBottomSheetsFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_CLASSIFIED_IMAGE, classifiedImage)
                    putString(BUNDLE_CLASSIFIED_TITLE, classifiedTitle)
                    putString(BUNDLE_CLASSIFIED_ADDRESS, classifiedAdress)
                    putString(BUNDLE_RENT_SALE_CHOICE_TYPE, rentSaleChoiceType)
                    putString(BUNDLE_RECIDENCE_TYPE, residenceType)
                    putBoolean(BUNDLE_FROM_FAB, fromFab)
                    putString(BUNDLE_TRACK_ID, trackId)
                }
            }
        }
    }
}
