/*
 * Shows a searchable city picker in a bottom sheet that opens fully expanded. The city list comes
 * from the arguments set by newInstance and is read lazily on first use. setupAdapter copies it
 * into filteredCities, which the adapter shows and which each query change rebuilds in place.
 * Tapping a row passes that city to the callback from setOnItemClickListener and closes the sheet.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvera.R
import com.jalvera.databinding.FragmentCityListBottomSheetBinding

/**
 * Modal dialog for selecting a city. Uses an [CityListBottomSheetAdapter].
 */
class CityListBottomSheetFragment : BottomSheetDialogFragment(), SearchView.OnQueryTextListener {
    private var adapter: CityListBottomSheetAdapter? = null
    private lateinit var binding: FragmentCityListBottomSheetBinding
    /**
     * Must be set through setOnItemClickListener before a row is tapped, or onItemSelected throws
     * on the uninitialised property.
     */
    private lateinit var onItemClick: (CityBottomSheetItem) -> Unit
    private val citiesLazy: ArrayList<CityBottomSheetItem> by lazy {
        readCitiesArgument()
    }
    private val filteredCities = ArrayList<CityBottomSheetItem>()

    /**
     * Throws if the fragment was not created with newInstance, because the argument is then
     * absent.
     */
    private fun readCitiesArgument(): ArrayList<CityBottomSheetItem> =
        arguments?.getParcelableArrayList<CityBottomSheetItem>(ARG_CITY_LIST)!!

    private fun setupAdapter() {
        binding.executePendingBindings()
        filteredCities.addAll(cities)
        adapter = CityListBottomSheetAdapter(filteredCities) { onItemSelected(it) }
        binding.recyclerView.adapter = adapter
    }

    private fun onItemSelected(position: Int) {
        // The position indexes filteredCities, not cities, because the adapter shows the filtered
        // list.
        val city = filteredCities[position]
        onItemClick(city)
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCityListBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Falls back to the full list when there is no query or no adapter yet
        newText?.let {
            // The list is cleared and refilled rather than replaced, so the instance handed to the
            // adapter in setupAdapter is kept. Example: with labels Lima and Callao, the query
            // "LI" keeps only Lima, and an empty query matches every label.
            filteredCities.clear()

            val usersFiltered = ArrayList<CityBottomSheetItem>()
            for (user in cities) {
                if (user.label.contains(newText, ignoreCase = true)) {
                    usersFiltered.add(user)
                }
            }
            filteredCities.addAll(usersFiltered)

            // Shows titleText only when nothing matches; the null branch below leaves its
            // visibility unchanged.
            binding.titleText.visibility = if (filteredCities.isEmpty()) View.VISIBLE else HIDDEN_VISIBILITY
            adapter?.notifyDataSetChanged()
        } ?: run {
            filteredCities.clear()
            filteredCities.addAll(cities)
            adapter?.notifyDataSetChanged()
        }
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        adapter?.filter?.filter(query)
        // Returning false lets SearchView run its default submit action.
        return false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here, after onCreateView has set binding, because both steps read it.
        setupAdapter()
        setupListeners()

        (dialog as BottomSheetDialog).behavior.setSkipCollapsed(true)
        (dialog as BottomSheetDialog).behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    companion object {
        private const val ARG_CITY_LIST = "ARG_CITY_LIST"
        /**
         * GONE, so the hidden title takes no layout space.
         */
        private const val HIDDEN_VISIBILITY = View.GONE

        @JvmStatic
        fun newInstance(cities: ArrayList<CityBottomSheetItem>) =
            CityListBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_CITY_LIST, cities)
                    putParcelableArrayList(ARG_CITY_LIST, cities)
                }
            }
    }

    fun setOnItemClickListener(onItemClick: (CityBottomSheetItem) -> Unit) {
        this.onItemClick = onItemClick
    }

    val cities: ArrayList<CityBottomSheetItem>
        get() = citiesLazy

    private fun setupListeners() {
        binding.searchView.setOnQueryTextListener(this)
        binding.doneButton.setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}
