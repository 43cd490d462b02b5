/*
 * Shows a dismissible prompt for one classified listing that lets the user pick a city and a town,
 * reports tracking events, and opens a location-aware web page when the user confirms. The
 * arguments written by newInstance are read back lazily under the same keys. onActivityCreated
 * binds the view model, starts the city fetch, creates the tracking form and only then wires the
 * header and click listeners. The city and town pickers report back through onChoiceSelected,
 * which stores each choice on the view model and the form. The confirm and close buttons stamp an
 * action on that form, post it, and then dismiss.
 */
package com.jalvera.arch.ui.services.project360.bottomsheets.expertise

import android.os.Bundle
import com.jalvera.api.AddressUtils
import com.jalvera.arch.util.analytics.Shb360EventActionOrLabel
import com.jalvera.arch.util.analytics.Shb360EventCategory
import com.jalvera.arch.util.analytics.Shb360EventHelper
import com.jalvera.arch.util.ui.customview.dialog.SingleChoiceAlertDialog
import com.jalvera.common.feature.R
import com.jalvera.databinding.FragmentVehicleExpertiseBottomSheetsBinding
import com.jalvera.model.edr.funnel.auto360.expertise.request.Auto360VehicleExpertiseAction
import com.jalvera.model.edr.funnel.auto360.expertise.request.Auto360VehicleExpertisePage
import com.jalvera.model.edr.funnel.auto360.expertise.request.ExpertiseFunnelEdrForm
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class VehicleExpertiseFragment :
    Hilt_VehicleExpertiseFragment<FragmentVehicleExpertiseBottomSheetsBinding, VehicleExpertiseViewModel>(),
    SingleChoiceAlertDialog.OnDialogSelectorListener {

    /**
     * Each argument property is read once on first access and cached; requireArguments throws if
     * the fragment was not created with arguments. The missing-key defaults are "" for these
     * strings, 0L for the id and false for the flag, while the nullable ones below stay null when
     * absent.
     */
    val classifiedImage by lazy {
        requireArguments().getString(BUNDLE_CLASSIFIED_IMAGE, "")
    }
    val classifiedTitle by lazy {
        requireArguments().getString(BUNDLE_CLASSIFIED_TITLE, "")
    }
    val classifiedAdress by lazy {
        requireArguments().getString(BUNDLE_CLASSIFIED_ADDRESS, "")
    }
    private val classifiedId: Long by lazy {
        requireArguments().getLong(BUNDLE_CLASSIFIED_ID, 0L)
    }
    private val isFromFab: Boolean by lazy {
        requireArguments().getBoolean(EXTRA_FROM_FAB, false)
    }
    private val categoryId: String? by lazy {
        requireArguments().getString(EXTRA_CATEGORY_ID)
    }
    private val triggerPoint: String? by lazy {
        requireArguments().getString(EXTRA_TRIGGER_POINT)
    }
    private val trackId: String? by lazy {
        requireArguments().getString(EXTRA_TRACK_ID)
    }
    private val experienceName: String? by lazy {
        requireArguments().getString(EXTRA_EXPERIENCE_NAME)
    }

    override fun getViewModelClass(): Class<VehicleExpertiseViewModel> =
        VehicleExpertiseViewModel::class.java

    override fun getLayoutId(): Int = com.jalvera.R.layout.fragment_vehicle_expertise_bottom_sheets

    /**
     * The picked index is used directly as the city or town id: it is stored on the view model and
     * passed, as a string, to the label lookups. For example, index 34 on the city dialog stores
     * cityId 34, copies that city's label to the label field and the form, and loads the towns for
     * "34".
     */
    override fun onChoiceSelected(index: Int, tag: String?) {
        viewModel?.let { vm ->
            when (tag) {
                SELECT_CITY_DIALOG -> {
                    vm.cityLabel.set(vm.findCityLabel(index.toString()))
                    viewModel.cityId = index
                    viewModel.expertiseForm?.city = vm.findCityLabel(index.toString())
                    // Towns depend on the chosen city, so this runs only after a city pick, and
                    // the town picker's labels come from this fetch.
                    vm.fetchTowns(index.toString(), "")
                }

                SELECT_TOWN_DIALOG -> {
                    vm.townLabel.set(vm.findTownLabel(index.toString()))
                    viewModel.townId = index
                    viewModel.expertiseForm?.town = vm.findTownLabel(index.toString())
                }
            }
        }
    }

    /**
     * The form must be built after the view model is bound, because buildEdrForm reads the view
     * model's current city and town labels.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.get()?.viewModel = this.viewModel
        binding?.get()?.closeImageView?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The city list is requested for the country built by AddressUtils, with the listing's
        // address as the second argument.
        viewModel.fetchCities(AddressUtils.createTurkeyCountry().id!!, classifiedAdress)

        viewModel.expertiseForm = buildEdrForm()
        bindHeader()
        bindClickListeners()
    }

    /**
     * A non-empty image URL is loaded with a placeholder colour; a null or empty one falls back to
     * the default classified drawable. The text shows the title, then the address on a new line.
     */
    fun bindHeader() {
        if (!classifiedImage.isNullOrEmpty()) {
            Picasso.get().load(classifiedImage).placeholder(com.jalvera.R.color.image_placeholder_color)
                .into(binding?.get()?.imageView48)
        } else {
            Picasso.get().load(com.jalvera.R.drawable.default_classified_image)
                .into(binding?.get()?.imageView48)
        }
        binding?.get()?.descriptionTextView?.text = classifiedTitle
        binding?.get()?.descriptionTextView?.append("\n" + classifiedAdress)
    }

    /**
     * The close button, the confirm button and the two pickers are wired here. Each picker opens
     * from either its layout or its edit text. This close listener replaces the one set in
     * onActivityCreated, so closing also posts a closed-by-X action before dismissing.
     */
    private fun bindClickListeners() {
        binding?.get()?.let { binding ->
            binding.closeImageView.setOnClickListener {
                viewModel?.expertiseForm?.action = if (isFromFab) {
                    Auto360VehicleExpertiseAction.WidgetFabIconVehicleExpertiseClosedByXIcon
                } else {
                    Auto360VehicleExpertiseAction.WidgetVehicleExpertiseClosedByXIcon
                }
                viewModel?.postVehicleExpertiseTrace()
                dismiss()
            }
            binding.cityLayout.setOnClickListener {
                showCityDialog()
            }
            binding.cityEditText.setOnClickListener {
                showCityDialog()
            }
            binding.townLayout.setOnClickListener {
                showTownDialog()
            }
            binding.townEditText.setOnClickListener {
                showTownDialog()
            }
            // Confirm sends the analytics event, switches the form action from viewed to clicked,
            // and posts it. It then opens the base URL extended by the view model with the chosen
            // location. The FAB flag picks between the two variants of both the event label and
            // the action.
            binding.okButton.setOnClickListener {
                val tracker = getTracker()
                Shb360EventHelper.trackEvent(
                    tracker,
                    Shb360EventCategory.WEB_VIEW,
                    if (isFromFab) {
                        Shb360EventActionOrLabel.FAB_AUTO_EXPERTISE
                    } else {
                        Shb360EventActionOrLabel.AUTO_EXPERTISE
                    },
                    Shb360EventActionOrLabel.AUTO_360
                )
                viewModel?.expertiseForm?.action = if (isFromFab) {
                    Auto360VehicleExpertiseAction.WidgetFabIconVehicleExpertiseClicked
                } else {
                    Auto360VehicleExpertiseAction.WidgetVehicleExpertiseClicked
                }
                viewModel?.postVehicleExpertiseTrace()
                val completeUrl =
                    viewModel?.buildUrlWithLocation(
                        "https://www.listings.example/oto360/oto-ekspertiz/ekspertiz-firmalari-ve-paketleri?"
                    )
                // The non-null assertion throws if the view model is null here.
                openExpertiseLink(completeUrl!!)
            }
        }
    }

    /**
     * Both pickers pass 0 as the selected index and use the dialog tag to tell the choice apart in
     * onChoiceSelected.
     */
    fun showCityDialog() {
        val cityDialogTitle = getString(com.jalvera.R.string.select_city_title)
        showSingleChoiceDialog(cityDialogTitle, viewModel!!.cityLabels, 0, SELECT_CITY_DIALOG)
    }

    fun showTownDialog() {
        val townDialogTitle = getString(com.jalvera.R.string.select_town_title)
        showSingleChoiceDialog(townDialogTitle, viewModel!!.townLabels, 0, SELECT_TOWN_DIALOG)
    }

    /**
     * The web view receives the tracking values from the arguments, and the sheet is dismissed
     * once navigation is requested.
     */
    private fun openExpertiseLink(url: String) {
        getLegacyAppNavigatorProvider()
            .openWebView(
                context,
                url,
                true,
                experienceName,
                true,
                false,
                true,
                "AUTO_360",
                triggerPoint,
                trackId,
                "",
                isFromFab,
                categoryId,
                experienceName,
                false,
                ""
            )
        dismiss()
    }

    /**
     * The map keys are the ids that come back as the index in onChoiceSelected. This fragment
     * registers itself as the listener and shows the dialog in its child fragment manager under
     * the given tag.
     */
    private fun showSingleChoiceDialog(
        title: String,
        labelsIndexMap: HashMap<Int, String?>,
        selectedIndex: Int,
        tag: String
    ) {
        val singleChoiceAlertDialog = SingleChoiceAlertDialog.createInstanceWithFilter(
            title,
            labelsIndexMap,
            selectedIndex,
            getString(R.string.single_choice_button_text),
            false
        )
        singleChoiceAlertDialog.setSelectorListener(this)
        singleChoiceAlertDialog.show(
            this.childFragmentManager,
            tag
        )
    }

    /**
     * The starting form records a viewed action on the classified detail page. trackId fills both
     * track-id fields, and the city and town are those the view model holds at this moment. Later
     * clicks overwrite only the action, city and town.
     */
    fun buildEdrForm(): ExpertiseFunnelEdrForm {
        return ExpertiseFunnelEdrForm().also {
            it.action = if (isFromFab) {
                Auto360VehicleExpertiseAction.WidgetFabIconVehicleExpertiseViewed
            } else {
                Auto360VehicleExpertiseAction.WidgetVehicleExpertiseViewed
            }
            it.page = Auto360VehicleExpertisePage.ClassifiedDetailPage
            it.oto360FunnelUniqTrackId = trackId
            it.uniqTrackId = trackId
            it.city = viewModel.cityLabel.get()
            it.town = viewModel.townLabel.get()
            it.classifiedId = classifiedId
        }
    }

    companion object {
        private const val BUNDLE_CLASSIFIED_IMAGE = "bundle_classified_image"
        private const val BUNDLE_CLASSIFIED_TITLE = "bundle_classified_title"
        private const val BUNDLE_CLASSIFIED_ADDRESS = "bundle_classified_address"
        private const val BUNDLE_CLASSIFIED_ID = "bundle_classified_id"
        /**
         * These tags are matched in onChoiceSelected; any other tag is ignored.
         */
        private const val SELECT_CITY_DIALOG = "SelectCityDialog"
        private const val SELECT_TOWN_DIALOG = "SelectTownDialog"

        private const val EXTRA_FROM_FAB = "EXTRA_FROM_FAB"
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        private const val EXTRA_TRIGGER_POINT = "EXTRA_TRIGGER_POINT"
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"
        private const val EXTRA_EXPERIENCE_NAME = "EXTRA_EXPERIENCE_NAME"

        /**
         * Every value is written under the same key its lazy property reads. So a fragment created
         * any other way ends up with the defaults above, or throws on first access if it has no
         * arguments at all.
         */
        @JvmStatic
        fun newInstance(
            classifiedImage: String,
            classifiedTitle: String,
            classifiedAdress: String,
            classifiedId: Long,
            fromFab: Boolean,
            categoryId: String,
            triggerPoint: String,
            trackId: String,
            experienceName: String
        ): VehicleExpertiseFragment = VehicleExpertiseFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_CLASSIFIED_IMAGE, classifiedImage)
                putString(BUNDLE_CLASSIFIED_TITLE, classifiedTitle)
                putString(BUNDLE_CLASSIFIED_ADDRESS, classifiedAdress)
                putLong(BUNDLE_CLASSIFIED_ID, classifiedId)
                putBoolean(EXTRA_FROM_FAB, fromFab)
                putString(EXTRA_CATEGORY_ID, categoryId)
                putString(EXTRA_TRIGGER_POINT, triggerPoint)
                putString(EXTRA_TRACK_ID, trackId)
                putString(EXTRA_EXPERIENCE_NAME, experienceName)
            }
        }
    }
}
