/*
 * Bottom sheet where the user picks a car brand and model, then opens a listing URL built from
 * that choice. Its settings come from the argument bundle that newInstance fills, and they are
 * read lazily. When the activity is created it binds the view model, builds the tracking request,
 * wires the clicks and starts observing the URL. The brand and model dialogs report back through
 * onChoiceSelected, which writes the choice into the view model and the request. Submit posts a
 * trace and asks the view model for the URL, and a non-empty URL arriving on urlLiveData opens the
 * listing and dismisses the sheet.
 */
package com.jalvera.arch.ui.services.bottomsheets.newcar

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvera.R
import com.jalvera.arch.util.analytics.Shb360EventActionOrLabel
import com.jalvera.arch.util.analytics.Shb360EventCategory
import com.jalvera.arch.util.analytics.Shb360EventHelper
import com.jalvera.arch.util.extension.showToast
import com.jalvera.arch.util.ui.customview.dialog.SingleChoiceAlertDialog
import com.jalvera.databinding.FragmentNewCarBottomSheetBinding
import com.jalvera.model.edr.funnel.auto360.newcar.request.Auto360NewCarAction
import com.jalvera.model.edr.funnel.auto360.newcar.request.Auto360NewCarEdrFunnelForm
import com.jalvera.model.edr.funnel.auto360.newcar.request.Auto360NewCarEdrRequest
import com.jalvera.model.edr.funnel.auto360.newcar.request.Auto360NewCarPage
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class NewCarBottomSheetFragment : Hilt_NewCarBottomSheetFragment<FragmentNewCarBottomSheetBinding, NewCarBottomSheetViewModel>(),
    SingleChoiceAlertDialog.OnDialogSelectorListener {

    /**
     * Defaults to false when absent; it selects the Fab variant of every tracked action and
     * analytics label below.
     */
    val fromFab: Boolean by lazy {
        requireArguments().getBoolean(EXTRA_FROM_FAB, false)
    }

    /**
     * Reading lazily defers requireArguments until first use, which throws if no argument bundle
     * was set.
     */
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

    private val classifiedId: String? by lazy {
        requireArguments().getString(EXTRA_CLASSIFIED_ID)
    }

    companion object {
        private const val EXTRA_FROM_FAB = "EXTRA_FROM_FAB"
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        private const val EXTRA_TRIGGER_POINT = "EXTRA_TRIGGER_POINT"
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"
        private const val EXTRA_EXPERIENCE_NAME = "EXTRA_EXPERIENCE_NAME"
        private const val EXTRA_CLASSIFIED_ID = "EXTRA_CLASSIFIED_ID"
        val LAYOUT_RES_ID = R.layout.fragment_new_car_bottom_sheet

        /**
         * Packs every value into the bundle that the lazy properties above read back under the
         * same keys.
         */
        fun newInstance(
            fromFab: Boolean,
            categoryId: String,
            triggerPoint: String,
            trackId: String,
            experienceName: String,
            classifiedId: String
        ): NewCarBottomSheetFragment {
            return NewCarBottomSheetFragment().apply {
                val args = Bundle()
                args.putBoolean(EXTRA_FROM_FAB, fromFab)
                args.putString(EXTRA_CATEGORY_ID, categoryId)
                args.putString(EXTRA_TRIGGER_POINT, triggerPoint)
                args.putString(EXTRA_TRACK_ID, trackId)
                args.putString(EXTRA_EXPERIENCE_NAME, experienceName)
                args.putString(EXTRA_CLASSIFIED_ID, classifiedId)
                arguments = args
            }
        }
    }

    override fun getViewModelClass(): Class<NewCarBottomSheetViewModel> {
        return NewCarBottomSheetViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return LAYOUT_RES_ID
    }


    /**
     * The content's parent is the sheet container, whose CoordinatorLayout params carry the
     * BottomSheetBehavior; without a behaviour, the peek height is left alone.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = (binding.get() as FragmentNewCarBottomSheetBinding).root
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        (params.behavior as BottomSheetBehavior<*>?)?.let { behavior ->
            // Once laid out, hand the content's measured height to the bottom sheet behaviour
            (binding.get() as FragmentNewCarBottomSheetBinding).root.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    // The listener removes itself first so it runs only once, then sets the peek
                    // height to the whole measured content, so the collapsed sheet shows all of
                    // it.
                    override fun onGlobalLayout() {
                        (binding.get() as FragmentNewCarBottomSheetBinding).root.viewTreeObserver.removeGlobalOnLayoutListener(
                            this
                        )
                        behavior.setPeekHeight((binding.get() as FragmentNewCarBottomSheetBinding).root.measuredHeight)
                    }
                })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: initRequest sets edrRequest before the click handlers can write actions
        // into it, and the binding needs viewModel before its bound views read state.
        this@NewCarBottomSheetFragment.binding?.get()?.viewModel = viewModel
        initRequest()
        setupClickListeners()
        observeSelection()
    }

    private fun observeSelection() {
        viewModel?.urlLiveData?.observe(this, Observer {
            handleSelection(it!!)
        })
    }

    /**
     * An empty URL is ignored, so the sheet stays open until a usable URL arrives.
     */
    private fun handleSelection(url: String) {
        if ((url.length) > 0) {
            openListing(url)
            this.dismiss()
        }
    }

    private fun initRequest() {
        viewModel?.apply {
            edrRequest = buildRequest()
            classifiedId?.let {
                // Runs only when a classified id was passed; the id fills the placeholder of the
                // client route format string.
                val clientRoute = String.format(getString(R.string.new_car_client_route_format), it)
                getClientRoute(clientRoute)
            }
        }
    }

    private fun setupClickListeners() {
        this@NewCarBottomSheetFragment.binding?.let { binding ->
            binding.get().inputLayoutTitle.setOnClickListener {
                showBrandDialog()
            }
            binding.get().editTextTitle.setOnClickListener {
                showBrandDialog()
            }

            binding.get().inputLayoutSecond.setOnClickListener {
                showModelDialog()
            }

            binding.get().editTextSecond.setOnClickListener {
                showModelDialog()
            }

            binding.get().imageViewClose.setOnClickListener {
                viewModel?.apply {
                    // The same request object is reused, so this close action replaces the viewed
                    // action before the trace is posted.
                    edrRequest?.funnelForm?.action =
                        if (fromFab) Auto360NewCarAction.WidgetFabIconbrandNewCarClosedByXIcon
                        else Auto360NewCarAction.WidgetbrandNewCarClosedByXIcon
                    postBrandNewCarTrace()
                }
                dismiss()
            }

            binding.get().buttonSubmit.setOnClickListener {
                // The analytics event is sent only while the fragment is attached to an activity.
                if (activity != null) {
                    Shb360EventHelper.trackEvent(
                        tracker,
                        Shb360EventCategory.NATIVE,
                        if (fromFab) Shb360EventActionOrLabel.FAB_ZERO_VEHICLES else Shb360EventActionOrLabel.ZERO_VEHICLES,
                        Shb360EventActionOrLabel.AUTO_360
                    )
                }
                viewModel?.apply {
                    edrRequest?.funnelForm?.action =
                        if (fromFab) Auto360NewCarAction.WidgetFabIconbrandNewCarClicked
                        else Auto360NewCarAction.WidgetbrandNewCarClicked
                    postBrandNewCarTrace()
                }
                // The URL is produced after the click trace; it comes back through urlLiveData
                // into handleSelection.
                viewModel?.generateNewCarUrl()
            }
        }
    }


    /**
     * The request starts with the viewed action on ClassifiedDetailPage; the category id is stored
     * as triggerCategoryId, and later clicks change only the action, brand and model.
     */
    private fun buildRequest(): Auto360NewCarEdrRequest {
        return Auto360NewCarEdrRequest().apply {
            funnelForm = Auto360NewCarEdrFunnelForm().apply {
                action =
                    if (fromFab) Auto360NewCarAction.WidgetFabIconbrandNewCarViewed
                    else Auto360NewCarAction.WidgetbrandNewCarViewed
                page = Auto360NewCarPage.ClassifiedDetailPage
                trackId = this@NewCarBottomSheetFragment.trackId
                triggerPoint = this@NewCarBottomSheetFragment.triggerPoint
                triggerCategoryId = categoryId
            }
        }
    }

    private fun openListing(url: String) {
        // All arguments are positional; experienceName is passed twice, and triggerPoint, trackId,
        // fromFab and categoryId go through unchanged from the bundle.
        legacyAppNavigatorProvider.openUrl(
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
            fromFab,
            categoryId,
            experienceName,
            false,
            ""
        )
    }

    private fun showBrandDialog() {
        val title = getString(R.string.new_car_select_brand)
        // The current brandId is preselected, and -1 is passed when no brand has been chosen yet.
        val labels = viewModel!!.brandNames
        showSingleChoiceDialog(
            title,
            labels,
            viewModel!!.requestModel.brandId ?: -1,
            "SelectBrandDialog"
        )
    }

    private fun showModelDialog() {
        val vm = viewModel!!
        // Model choice depends on the brand, so without a brandId only a toast is shown.
        if (vm.requestModel.brandId != null) {
            val title = getString(R.string.new_car_select_model)
            val labels = vm.modelNames
            showSingleChoiceDialog(
                title,
                labels,
                vm.requestModel.modelId ?: -1,
                "SelectModelDialog"
            )
        } else {
            activity?.showToast(getString(R.string.new_car_select_brand_first), null)
        }
    }

    /**
     * The tag is how onChoiceSelected tells which dialog answered, since this fragment is the
     * listener for both.
     */
    fun showSingleChoiceDialog(
        title: String?,
        items: HashMap<Int, String>?,
        selectedIndex: Int,
        tag: String?
    ) {
        val dialogSingleChoice = SingleChoiceAlertDialog.createInstanceWithFilter(
            title, items,
            selectedIndex,
            getString(com.jalvera.common.feature.R.string.dialog_search_hint),
            false
        )
        dialogSingleChoice.setSelectorListener(this)
        dialogSingleChoice.show(childFragmentManager, tag)
    }

    /**
     * selectedIndex is treated as the key of the chosen entry, and its string form is used to look
     * up the name. Every call, even one with an unknown tag, ends by refreshing the list with
     * getBrandNewCarList.
     */
    override fun onChoiceSelected(selectedIndex: Int, tag: String?) {
        viewModel?.apply {
            when (tag) {
                "SelectBrandDialog" -> {
                    val brandName = getBrandNameFromBrand(selectedIndex.toString())
                    requestModel.brandId = selectedIndex
                    // The model is cleared only when the brand name actually changes: picking the
                    // already chosen brand again keeps the selected model.
                    if (edrRequest?.brand != brandName) {
                        edrRequest?.model = null
                        requestModel.modelId = null
                        modelName.set(null)
                    }
                    edrRequest?.brand = brandName
                    this.brandName.set(brandName)
                }
                "SelectModelDialog" -> {
                    val modelName = getModelNameFromModel(selectedIndex.toString())
                    requestModel.modelId = selectedIndex
                    edrRequest?.model = modelName
                    this.modelName.set(modelName)
                }
            }
            getBrandNewCarList()
        }
    }
}
