/*
 * Runs the address step of a seller report as a chain of radio dialogs: city, then town, then
 * district, then quarter, and optionally an apartment complex. Picking one level makes the view
 * model load or reset the next, and each click handler opens a dialog only once the level before
 * it has data, otherwise it shows a toast. The selections live in a fragment-scoped view model,
 * while showType, buildParameters and the screen flags live in an activity-scoped container view
 * model. Continuing writes the chosen ids into the container's buildParameters and replaces this
 * fragment with the map for the chosen quarter.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.addresschoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvera.R
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.addressmap.AddressMapFragment
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.FragmentAddressChoiceBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.location.city.entity.City
import com.jalvera.model.location.district.entity.DistrictWithQuarters
import com.jalvera.model.location.quarter.Quarter
import com.jalvera.model.location.town.Town
import com.jalvera.model.publishing.entity.ApartmentComplex
import com.jalvera.model.report.base.entity.SellerReportStateType
import com.jalvera.model.request.SellerReportEdrAction
import com.jalvera.model.request.SellerReportEdrPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressChoiceFragment : Hilt_AddressChoiceFragment() {

	/**
	 * Scoped to the activity, so this instance and its buildParameters outlive this fragment when
	 * it is replaced by the map step.
	 */
	private val containerViewModel by activityViewModels<SellerReportContainerViewModel>()
	/**
	 * Scoped to this fragment; it holds the selected items and the loaded lists that the dialogs
	 * read.
	 */
	private val viewModel by viewModels<AddressChoiceViewModel>()

	/**
	 * Assigned in onCreateView; reading it before then throws.
	 */
	lateinit var binding: FragmentAddressChoiceBinding

	/**
	 * showType and buildParameters are copied in before the view model is added as a lifecycle
	 * observer, so its lifecycle callbacks already see them; the event request is sent on every
	 * onCreate, recreation included.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel.showType = containerViewModel.showType
		viewModel.sellerBuildParameters = containerViewModel.buildParameters
		lifecycle.addObserver(viewModel)
		containerViewModel.sendEdrRequest(SellerReportEdrPage.Step2, SellerReportEdrAction.UseManualLocationView)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Binds to the view inflated by the base class from getLayoutId instead of inflating it
		// here; the !! expects that view to be non-null.
		val view = super.onCreateView(inflater, container, savedInstanceState)!!
		binding = FragmentAddressChoiceBinding.bind(view)
		initViews()
		return binding.root
	}


	override fun onResume() {
		// Runs on every resume, including a return from the map step, so the container's flags and
		// ADDRESS state are set again each time.
		super.onResume()
		containerViewModel.visibilityFlag.set(false)
		containerViewModel.stateType.set(SellerReportStateType.ADDRESS)
		containerViewModel.loadingFlag.set(true)
	}


	override fun getLayoutId() = R.layout.U6

	fun initViews() {
		binding.apply {
			// Gives the layout the view model so its data-binding expressions can read the
			// selections and flags.
			setViewModel(this@AddressChoiceFragment.viewModel)
			// Manual input is shown for the manual option or once an apartment complex has been picked
			radioGroup.setOnCheckedChangeListener { _, checkedId ->
				viewModel.showManualInput.set(checkedId == R.id.F9 || viewModel.selectedApartmentComplex.get() != null)
			}
			setClickListeners()
		}
	}

	/**
	 * Reached only through onCityClick, which checks that the cities response has data; the cities
	 * list inside it must also be non-null.
	 */
	private fun showCityDialog() {
		RadioSelectionDialogFragment.showDialog(
			rootFragment = this,
			title = getString(R.string.Z5),
			selectedId = viewModel.selectedCity.get()?.id,
			options = viewModel.citiesLiveData.value!!.data!!.cities!!,
			listener = object : RadioSelectionDialogFragment.SelectedListener {
				override fun onItemSelected(item: RadioSelectionItem, tag: String) {
					// The cast holds because the options are City items; the town list for this
					// city is requested next.
					viewModel.selectedCity.set(item as City)
					viewModel.getTownList(item)
				}
			})
	}

	private fun showTownDialog() {
		RadioSelectionDialogFragment.showDialog(
			rootFragment = this,
			title = getString(R.string.d6),
			selectedId = viewModel.selectedTown.get()?.id,
			options = viewModel.townsLiveData.value!!.data!!.towns!!,
			listener = object : RadioSelectionDialogFragment.SelectedListener {
				override fun onItemSelected(item: RadioSelectionItem, tag: String) {
					// Storing the town and requesting its districts unlocks onDistrictClick once
					// that list arrives.
					viewModel.selectedTown.set(item as Town)
					viewModel.getDistrictList(item)
				}
			})
	}

	private fun showDistrictDialog() {
		RadioSelectionDialogFragment.showDialog(
			rootFragment = this,
			title = getString(R.string.a6),
			selectedId = viewModel.selectedDistrict.get()?.id,
			options = viewModel.districtsLiveData.value!!.data!!.districts!!,
			listener = object : RadioSelectionDialogFragment.SelectedListener {
				override fun onItemSelected(item: RadioSelectionItem, tag: String) {
					// Quarters come with the district object itself, so nothing is fetched; the
					// old quarter is cleared so one from another district is not kept.
					viewModel.selectedDistrict.set(item as DistrictWithQuarters)
					viewModel.clearQuarter()
				}
			})
	}

	private fun showQuarterDialog() {
		// Options are read from the selected district, so this dialog needs no loaded list, only a
		// picked district with non-null quarters.
		RadioSelectionDialogFragment.showDialog(
			rootFragment = this,
			title = getString(R.string.c6),
			selectedId = viewModel.selectedQuarter.get()?.id,
			options = viewModel.selectedDistrict.get()!!.getQuarters()!!,
			listener = object : RadioSelectionDialogFragment.SelectedListener {
				override fun onItemSelected(item: RadioSelectionItem, tag: String) {
					// Fetching complexes for the quarter is what fills the list
					// onApartmentComplexClick checks.
					viewModel.selectedQuarter.set(item as Quarter)
					viewModel.fetchApartmentComplexes(item)
				}
			})
	}

	private fun showApartmentComplexDialog() {
		RadioSelectionDialogFragment.showDialog(
			rootFragment = this,
			title = getString(R.string.Y5),
			selectedId = viewModel.selectedApartmentComplex.get()?.id.toString(),
			options = viewModel.apartmentComplexesLiveData.value!!.data!!.list!!,
			listener = object : RadioSelectionDialogFragment.SelectedListener {
				override fun onItemSelected(item: RadioSelectionItem, tag: String) {
					viewModel.selectedApartmentComplex.set(item as ApartmentComplex)
					// Shows manual input the same way the radio group listener does once a complex
					// is chosen.
					viewModel.showManualInput.set(true)
				}
			})
	}

	private fun navigateToAddressMap() {
		// Nothing is written if classifiedParameters is null; ids are converted with toInt, and
		// the complex is copied only while apartmentComplexSelected is true, otherwise null even
		// if one was picked.
		with(containerViewModel.buildParameters) {
			classifiedParameters?.cityId = viewModel.selectedCity.get()?.id?.toInt()
			classifiedParameters?.townId = viewModel.selectedTown.get()?.id?.toInt()
			classifiedParameters?.quarterId = viewModel.selectedQuarter.get()?.id?.toInt()
			classifiedParameters?.apartmentComplex = if (viewModel.apartmentComplexSelected.get()) viewModel.selectedApartmentComplex.get() else null
		}
		// The event goes out before the fragment is swapped; the map fragment gets the selected
		// quarter, which onMapClick has checked is non-null.
		containerViewModel.sendEdrRequest(SellerReportEdrPage.Step2, SellerReportEdrAction.ContinueToLocationMapViewClick)
		(requireActivity() as AppCompatActivity).replaceFragment(
			AddressMapFragment.newInstance(viewModel.selectedQuarter.get()!!),
			R.id.am,
			AddressChoiceFragment::class.java.name
		)
	}

	companion object {
		/**
		 * Takes no arguments because the address state comes from the activity view model.
		 */
		fun newInstance(): AddressChoiceFragment {
			return AddressChoiceFragment()
		}
	}

	// Loads the cities again when they are not available yet
	private fun onCityClick(@Suppress("UNUSED_PARAMETER") view: View) {
		if (viewModel.citiesLiveData.value?.data != null) {
			showCityDialog()
		} else {
			viewModel.onCreate()
		}
	}

	private fun onTownClick(@Suppress("UNUSED_PARAMETER") view: View) {
		// Towns have data only after a city was picked, so until then the toast is shown.
		if (viewModel.townsLiveData.value?.data != null) {
			showTownDialog()
		} else {
			Toast.makeText(requireContext(), "Lütfen İl Seçin", Toast.LENGTH_LONG).show()
		}
	}

	private fun onDistrictClick(@Suppress("UNUSED_PARAMETER") view: View) {
		// District data arrives only after a town pick.
		if (viewModel.districtsLiveData.value?.data != null) {
			showDistrictDialog()
		} else {
			Toast.makeText(requireContext(), "Lütfen İlçe Seçin", Toast.LENGTH_LONG).show()
		}
	}

	private fun onQuarterClick(@Suppress("UNUSED_PARAMETER") view: View) {
		// Checks the district itself, not a loaded list, since the quarter dialog reads its
		// options from it.
		if (viewModel.selectedDistrict.get() != null) {
			showQuarterDialog()
		} else {
			Toast.makeText(requireContext(), "Lütfen Bölge Seçin", Toast.LENGTH_LONG).show()
		}
	}

	private fun onApartmentComplexClick(@Suppress("UNUSED_PARAMETER") view: View) {
		// Complexes are fetched after a quarter pick; without data the toast is shown.
		if (viewModel.apartmentComplexesLiveData.value?.data != null) {
			showApartmentComplexDialog()
		} else {
			Toast.makeText(requireContext(), "Lütfen tekrar deneyin", Toast.LENGTH_LONG).show()
		}
	}

	private fun onMapClick(@Suppress("UNUSED_PARAMETER") view: View) {
		// Navigation needs a quarter because the map fragment is built from it.
		if (viewModel.selectedQuarter.get() != null) {
			navigateToAddressMap()
		} else {
			Toast.makeText(requireContext(), "Lütfen Mahalle Seçin", Toast.LENGTH_LONG).show()
		}
	}

	/**
	 * Each listener is a bound reference to a handler on this fragment, whose view argument is not
	 * used.
	 */
	fun setClickListeners() {
		binding.apply {
			cityInput.setOnClickListener(::onCityClick)
			townInput.setOnClickListener(::onTownClick)
			districtInput.setOnClickListener(::onDistrictClick)
			quarterInput.setOnClickListener(::onQuarterClick)
			apartmentComplexInput.setOnClickListener(::onApartmentComplexClick)
			manualInputButton.setOnClickListener(::onMapClick)
		}
	}

}
