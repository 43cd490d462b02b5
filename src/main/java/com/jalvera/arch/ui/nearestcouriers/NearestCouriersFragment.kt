/*
 * Lets the user pick a city and then a town in two spinners and lists the couriers for the chosen
 * town. Its arguments carry a track id plus optional city and town names, which preselect the
 * spinner entries whose labels match. onBindingReady links the view model, installs the list
 * adapter, loads cities for a fixed country and observes the city and town LiveData. Picking a
 * city loads its towns, and picking a town loads the courier list. Tapping a courier adds a map
 * fragment on top of this one.
 */
package com.jalvera.arch.ui.nearestcouriers

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.AdapterView
import com.jalvera.R
import com.jalvera.api.AddressUtils
import com.jalvera.arch.ui.view.courieritem.CourierItemEventHandler
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.databinding.FragmentNearestCouriersBinding
import com.jalvera.model.base.response.CitiesResponse
import com.jalvera.model.base.response.TownsResponse
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.location.city.entity.City
import com.jalvera.model.location.entity.Location
import com.jalvera.model.location.town.Town
import com.jalvera.model.poibrowsing.response.PoiObject
import com.jalvera.ui.publishing.adapter.BasicAddressSpinnerAdapter
import com.jalvera.ui.publishing.fragment.AddressBasicFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NearestCouriersFragment : Hilt_NearestCouriersFragment<FragmentNearestCouriersBinding, NearestCouriersViewModel>(),
    CourierItemEventHandler, AdapterView.OnItemSelectedListener {
    companion object {
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"
        private const val EXTRA_CITY_NAME = "EXTRA_CITY_NAME"
        private const val EXTRA_TOWN_NAME = "EXTRA_TOWN_NAME"

        /**
         * Null city or town names are stored as null, so the lazy getters below return null and no
         * entry is preselected.
         */
        fun newInstance(trackId: String, cityName: String?, townName: String?): NearestCouriersFragment {
            val nearestCouriersFragment = NearestCouriersFragment()
            val args = Bundle()
            args.putString(EXTRA_TRACK_ID, trackId)
            args.putString(EXTRA_CITY_NAME, cityName)
            args.putString(EXTRA_TOWN_NAME, townName)
            nearestCouriersFragment.arguments = args

            return nearestCouriersFragment
        }
    }

    /**
     * requireArguments throws IllegalStateException if the fragment was created without
     * newInstance.
     */
    private val trackId: String? by lazy { requireArguments().getString(EXTRA_TRACK_ID) }
    val cityName: String? by lazy { requireArguments().getString(EXTRA_CITY_NAME) }
    val townName: String? by lazy { requireArguments().getString(EXTRA_TOWN_NAME) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nearest_couriers
    }

    override fun getViewModelClass(): Class<NearestCouriersViewModel> {
        return NearestCouriersViewModel::class.java
    }

    override fun onBindingReady() {
        super.onBindingReady()

        binding.get().viewModel = viewModel
        // The view model is added as a lifecycle observer before any load call, so it follows this
        // fragment's lifecycle.
        lifecycle.addObserver(viewModel)
        viewModel.setTrackId(trackId)
        viewModel.sendMyParisFunnelTriggerFormRequest(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.Viewed, false)
        viewModel.setCourierItemEventHandler(this)
        // The adapter is installed before any courier load is started from the spinners.
        viewModel.getAdapter().set(NearestCouriersAdapter())
        val selectedCountry = AddressUtils.createTurkeyCountry()
        // Throws NullPointerException if the fixed country has no id.
        viewModel.loadCities(selectedCountry.id!!)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and do
        // not pile up if the view is recreated.
        viewModel.getCitiesLiveData().observe(viewLifecycleOwner) { populateCities(it) }
        viewModel.getTownsLiveData().observe(viewLifecycleOwner) { populateTowns(it) }
    }

    private fun populateCities(citiesResponse: CitiesResponse) {
        // A null or empty list leaves the spinner as it was.
        if (citiesResponse.cities != null && citiesResponse.cities!!.isNotEmpty()) {
            val binding = binding.get()
            binding.firstSpinner.adapter =
                createAddressAdapter(AddressUtils.LocationType.CITY, citiesResponse.cities)
            binding.firstSpinner.isEnabled = true
            binding.firstSpinner.onItemSelectedListener = this
            // cityList mirrors adapter positions: index 0 stands for the hint entry that
            // createAddressAdapter puts first. For labels [A, B] and cityName "B", cityList is
            // ["", "A", "B"] and position 2 is selected.
            val cityList = arrayListOf<String?>("")

            citiesResponse.cities?.forEach {
                it?.label?.let {
                    cityList.add(it)
                }
            }

            if (cityList.contains(cityName)) {
                val selectedCityId: Int = cityList.indexOf(cityName)
                binding.firstSpinner.setSelection(selectedCityId)
            } else {
                // Position 0 is the hint entry, which onItemSelected ignores, so no towns are
                // loaded until the user picks a city.
                binding.firstSpinner.setSelection(0)
            }
        }
    }

    private fun populateTowns(townsResponse: TownsResponse) {
        if (townsResponse.towns != null && townsResponse.towns!!.isNotEmpty()) {
            val binding = binding.get()
            binding.secondSpinner.adapter =
                createAddressAdapter(AddressUtils.LocationType.TOWN, townsResponse.towns)
            binding.secondSpinner.isEnabled = true
            binding.secondSpinner.onItemSelectedListener = this

            // Same position mapping as cityList: slot 0 matches the hint entry, then one slot for
            // each non-null town label.
            val townList = arrayListOf<String?>("")
            townsResponse.towns?.forEach {
                it?.label?.let {
                    townList.add(it)
                }
            }

            if (townList.contains(townName)) {
                val selectedTownIndex = townList.indexOf(townName)
                binding.secondSpinner.setSelection(selectedTownIndex)
            } else {
                binding.secondSpinner.setSelection(0)
            }
        }
    }
    /**
     * Throws IllegalArgumentException for a null type or any type other than CITY and TOWN.
     */
    private fun createDefaultLocation(type: AddressUtils.LocationType?): Location {
        val hint = getString(R.string.address_select_hint)
        return when (type) {
            AddressUtils.LocationType.CITY -> City("", hint)
            AddressUtils.LocationType.TOWN -> Town("", hint)
            else -> throw IllegalArgumentException("Undefined Location Type!")
        }
    }

    /**
     * The hint entry always comes first, and each City or Town in the list is copied with its id
     * and label. Other elements are skipped, and a null list gives an adapter with only the hint
     * entry.
     */
    fun createAddressAdapter(type: AddressUtils.LocationType?, list: List<*>?): BasicAddressSpinnerAdapter<Location> {
        val basicAddressItems = arrayListOf<Location>()
        basicAddressItems.add(createDefaultLocation(type))
        if (list != null) {
            for (obj in list) {
                if (obj is City) {
                    basicAddressItems.add(City(obj.id, obj.label))
                } else if (obj is Town) {
                    basicAddressItems.add(Town(obj.id, obj.label))
                }
            }
        }
        return BasicAddressSpinnerAdapter.AdapterBuilder(requireActivity())
            .addItems(basicAddressItems)
            .setLayoutResId(R.layout.spinner_address_item)
            .setDropDownResId(R.layout.spinner_address_dropdown_item)
            .setHeaderText(AddressBasicFragment.getTypeHintText(requireActivity(), type))
            .build()
    }


    /**
     * Any missing coordinate, POI or track id drops the tap. The map fragment is added rather than
     * replacing, so this list stays in the container underneath.
     */
    override fun onPoiLocationSelected(lat: Double?, lon: Double?, poiObject: PoiObject?) {
        lat ?: return
        lon ?: return
        poiObject ?: return
        val trackId = trackId ?: return
        requireActivity().supportFragmentManager.addFragment(
            R.id.fragment_container,
            NearestCouriersMapFragment.newInstance(poiObject, lat, lon, trackId),
            "NearestCouriersMapFragment"
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_nearest_couriers, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is the hint entry, so selecting it loads nothing.
        if (position != 0) {
            // The spinners are told apart by identity; any sender other than the first spinner is
            // treated as the town spinner.
            if (parent == binding.get().firstSpinner) {
                val selectedCity = parent.getItemAtPosition(position) as City
                val cityId = selectedCity.id!!
                viewModel.loadTowns(cityId)
            } else {
                val selectedTown = parent?.getItemAtPosition(position) as Town
                val townId = selectedTown.id!!
                // The town id String is parsed with toInt, so a non-numeric id throws
                // NumberFormatException and a null id throws at the !! above.
                viewModel.loadNearestCouriers(townId.toInt(), "YURTICI")
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
