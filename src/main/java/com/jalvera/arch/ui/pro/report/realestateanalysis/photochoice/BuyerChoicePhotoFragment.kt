package com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.BuyerOtherChoiceFragment
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.BuyerChoicePhotoFragmentBinding
import com.jalvera.model.report.base.entity.RealEstateStateType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.buyer.request.BuyerBuildParameters
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportImage
import com.jalvera.model.request.BuyerReportEdrAction
import com.jalvera.model.request.BuyerReportEdrPage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows report photos in a three-column grid. In CREATE mode the user goes on to the next
 * selection step; otherwise the saved selection is pre-marked from the build parameters and
 * returned to the calling activity as its result.
 */
@AndroidEntryPoint
class BuyerChoicePhotoFragment : Hilt_BuyerChoicePhotoFragment() {

    lateinit var binding: BuyerChoicePhotoFragmentBinding
    val photoViewModel: BuyerChoicePhotoViewModel by viewModels()
    private val containerViewModel: BuyerReportContainerViewModel by activityViewModels()

    /**
     * Lazy, so the arguments are read on first use. requireArguments and the !! throw if there is
     * no "key_state" entry, which newInstance always adds.
     */
    val stateType: ShowStateType by lazy { readStateType() }
    /**
     * Reading this throws unless the arguments hold "BuyerBuildParameters". newInstance adds it
     * only for non-null parameters, and only bindPhotos in UPDATE mode reads it, so UPDATE callers
     * must pass parameters.
     */
    val buildParameters: BuyerBuildParameters by lazy { readBuildParameters() }

    /**
     * The callback only logs a photo-select click, with the event page chosen by mode; the adapter
     * itself keeps the selection in selectedPhotos.
     */
    val adapter = BuyerChoicePhotoAdapter {
        if (stateType == ShowStateType.CREATE) {
            containerViewModel.sendBuyerEdr(
                BuyerReportEdrPage.Step2, BuyerReportEdrAction.PhotoSelectClick
            )
        } else {
            containerViewModel.sendBuyerEdr(
                BuyerReportEdrPage.EditPhotos, BuyerReportEdrAction.PhotoSelectClick
            )
        }
    }

    private fun readBuildParameters(): BuyerBuildParameters {
        return requireArguments().getParcelable<BuyerBuildParameters>("BuyerBuildParameters")!!
    }

    private fun onPhotosLoaded(photosResource: DataResource<ArrayList<RealEstateReportImage>?>) {
        // Any state other than SUCCESS is ignored; on success the data is assumed non-null.
        if (photosResource.state == DataState.SUCCESS) {
            bindPhotos(photosResource.data!!)
        }
    }

    private fun onContinueClick(view: View) {
        continueToOtherSelections()
    }

    private fun onCancelClick(view: View) {
        containerViewModel.sendBuyerEdr(
            BuyerReportEdrPage.EditPhotos, BuyerReportEdrAction.CancelClick
        )
        requireActivity().finish()
    }

    private fun onSaveClick(view: View) {
        savePhotos()
    }

    private fun readStateType(): ShowStateType {
        return requireArguments().getParcelable<ShowStateType>("key_state")!!
    }

    private fun bindPhotos(photos: ArrayList<RealEstateReportImage>) {
        // Marks photos as selected before they reach the adapter, so the grid opens with the saved
        // selection.
        if (stateType == ShowStateType.UPDATE) {
            //Sync selected photos
            val selectedPhotos = ArrayList<RealEstateReportImage>()
            photos.forEach {
                // A null bannerId is compared as 0L. The banner photo becomes the cover and is
                // inserted at index 0, so it leads selectedPhotos whatever its grid position: with
                // imageIds [5,7], bannerId 9 and grid order 5,9,7 the list builds as [5], then
                // [9,5], then [9,5,7].
                if ((buildParameters.bannerId ?: 0L) == it.id) {
                    it.cover = true
                    it.selected = true
                    selectedPhotos.add(0, it)
                } else if (buildParameters.imageIds?.contains(it.id) == true) {
                    it.selected = true
                    selectedPhotos.add(it)
                }
            }

            // With exactly four selected, unselected photos get opacity true and selected ones
            // false; with any other count opacity stays as delivered.
            if (selectedPhotos.size == 4) {
                photos.forEach {
                    it.opacity = !it.selected
                }
            }

            // Cleared before refilling, so a repeated delivery of the list does not duplicate
            // selections.
            adapter.selectedPhotos.clear()
            adapter.selectedPhotos.addAll(selectedPhotos)
        }

        // Runs in both modes; in CREATE the photos pass through unchanged.
        adapter.updatePhotos(photos)
    }

    fun savePhotos() {
        // Goes ahead when the grid is empty or at least one photo is selected; only a non-empty
        // grid with nothing selected shows the toast.
        if (adapter.itemCount == 0 || adapter.selectedPhotos.isNotEmpty()) {
            containerViewModel.sendBuyerEdr(
                BuyerReportEdrPage.EditPhotos, BuyerReportEdrAction.SavePhotosClick
            )
            val activity = requireActivity() as AppCompatActivity
            // The selection travels back on the activity's own intent under "selectedPhoto", set
            // as the RESULT_OK data before finishing.
            activity.intent.putExtra("selectedPhoto", adapter.selectedPhotos)
            activity.setResult(Activity.RESULT_OK, activity.intent)
            activity.finish()
        } else {
            Toast.makeText(requireContext(), R.string.BC, Toast.LENGTH_LONG).show()
        }
    }

    fun continueToOtherSelections() {
        if (adapter.itemCount == 0 || adapter.selectedPhotos.isNotEmpty()) {
            containerViewModel.sendBuyerEdr(
                BuyerReportEdrPage.Step2, BuyerReportEdrAction.ContinueToOtherSelectionsClick
            )
            val activity = requireActivity() as AppCompatActivity
            // The selection goes to the activity-scoped view model so the next fragment can read
            // it; classified must already be set there or the !! throws.
            containerViewModel.selectImages(adapter.selectedPhotos)
            val classified = containerViewModel.classified!!
            activity.replaceFragment(
                BuyerOtherChoiceFragment.newInstance(classified),
                R.id.am,
                BuyerOtherChoiceFragment::class.java.name
            )
        } else {
            Toast.makeText(requireContext(), R.string.BC, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * binding was assigned in onCreateView, which runs before this callback, so it is initialised
     * here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(photoViewModel)
        binding.setShowState(stateType)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        photoViewModel.imagesResource.observe(viewLifecycleOwner, this::onPhotosLoaded)
        val context = binding.photoList.context
        val layoutManager = GridLayoutManager(context, 3)
        binding.photoList.layoutManager = layoutManager
        binding.photoList.adapter = adapter

        // addButton triggers continue, countText cancel and hintText save.
        binding.addButton.setOnClickListener(this::onContinueClick)
        binding.countText.setOnClickListener(this::onCancelClick)
        binding.hintText.setOnClickListener(this::onSaveClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives 0L; the same id is copied to containerViewModel.classifiedId so
            // both view models share it.
            photoViewModel.reportId = it.getLong("key_argument", 0L)
            containerViewModel.classifiedId = photoViewModel.reportId

            // The containsKey check leaves the container's existing uidId unchanged when none was
            // passed.
            if (it.containsKey("key_uid_id")) {
                containerViewModel.uidId = it.getString("key_uid_id")
            }
        }

        // From here on photoViewModel receives this fragment's lifecycle events.
        lifecycle.addObserver(photoViewModel)

        // First read of stateType, so the arguments must already contain "key_state".
        if (stateType == ShowStateType.CREATE) {
            containerViewModel.sendBuyerEdr(
                BuyerReportEdrPage.Step2, BuyerReportEdrAction.PhotoSelectView
            )
        } else {
            containerViewModel.sendBuyerEdr(
                BuyerReportEdrPage.EditPhotos, BuyerReportEdrAction.EditPhotosView
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The superclass inflates the view from getLayoutId; the !! assumes it returned a view.
        binding = BuyerChoicePhotoFragmentBinding.bindView(view!!)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.o4
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, not just once, so the shared state returns to PHOTO whenever this
        // fragment becomes active again.
        containerViewModel.realEstateState.set(RealEstateStateType.PHOTO)
    }

    companion object {
        /**
         * The defaults give CREATE mode with no parameters; UPDATE callers must supply parameters,
         * because bindPhotos reads them.
         */
        fun newInstance(
            classifiedId: Long,
            showStateType: ShowStateType = ShowStateType.CREATE,
            parameters: BuyerBuildParameters? = null,
            uidId: String? = null
        ): BuyerChoicePhotoFragment {
            val fragment = BuyerChoicePhotoFragment()
            val bundle = Bundle()
            bundle.putLong("key_argument", classifiedId)
            bundle.putParcelable("key_state", showStateType)
            if (parameters != null) {
                bundle.putParcelable("BuyerBuildParameters", parameters)
            }

            if (uidId != null) {
                bundle.putString("key_uid_id", uidId)
            }

            fragment.arguments = bundle

            return fragment
        }
    }
}
