/*
 * Shows one header row of four filter inputs followed by one row per section of a loaded response,
 * each row hosting its own nested list. The host passes the response to setResponse, which stores
 * sections by type string and refreshes everything. It also pushes option lists into the four
 * LiveData fields, which the header observes to refill its filters. Every click ends in
 * actionListener with three values: a flag for whether the search should carry filter values, an
 * optional id and a section key.
 */
package com.jalvera.arch.ui.projects

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.view.FilterEditText
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.HeaderEstateProjectsBinding
import com.jalvera.databinding.ItemEstateProjectsBinding
import com.jalvera.model.projects.EstateProjectsMainResponse
import com.jalvera.model.projects.SectionEstateProject

class EstateProjectsContainerAdapter(val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<EstateProjectsContainerAdapter.EstateProjectViewHolder>() {

    /**
     * Lateinit, so a click before the host assigns it throws; the header button sends (true, null,
     * null) and section rows send their own key.
     */
    lateinit var actionListener: (buttonClicked: Boolean, id: String?, key: String?) -> Unit
    private val itemViewType = 1
    /**
     * onCreateViewHolder picks the header layout only when the type equals this value;
     * itemViewType is 1, so every row after position 0 gets the section layout.
     */
    var headerViewType = 0
    /**
     * Both listeners are read only when a header holder is created, and the multi listener is
     * attached only if singleItemListener is non-null.
     */
    var multiItemListener: FilterEditText.onMultiItemSelectedListener<Any>? = null
    var singleItemListener: FilterEditText.OnSingleItemSelectedListener<Any>? = null

    /**
     * Filled per type by setResponse; a type missing from a later response keeps the earlier
     * section.
     */
    private var response: EstateProjectsMainResponse? = null
    private var residentialShowcaseSection: SectionEstateProject? = null
    private var popularCitiesSection: SectionEstateProject? = null
    private var buyerGuideSection: SectionEstateProject? = null

    private val residentialShowcaseKey = "RESIDENTIAL_SHOWCASE"
    private val popularCitiesKey = "POPULAR_CITIES"
    private val buyerGuideKey = "BUYER_GUIDE"

    val cityItemsLiveData = MutableLiveData<List<Any>>()
    val townItemsLiveData = MutableLiveData<List<Any>>()
    val roomCountItemsLiveData = MutableLiveData<List<Any>>()
    val projectStatusItemsLiveData = MutableLiveData<List<Any>>()


    // One extra row for the header
    override fun getItemCount() = response?.sections?.size?.plus(1) ?: 0

    override fun getItemViewType(position: Int) = if (position == 0) headerViewType else itemViewType

    override fun onBindViewHolder(holder: EstateProjectViewHolder, position: Int) {
        holder.bindPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstateProjectViewHolder {
        return if (viewType == headerViewType) {
            val binding = HeaderEstateProjectsBinding.bind(parent.inflateView(R.layout.Lb))
            EstateProjectHeaderViewHolder(binding)
        } else {
            val binding = ItemEstateProjectsBinding.bind(parent.inflateView(R.layout.Ec))
            EstateProjectItemViewHolder(binding)
        }
    }

    inner class EstateProjectHeaderViewHolder(val binding: HeaderEstateProjectsBinding) :
        EstateProjectViewHolder(binding.root) {
        init {
            singleItemListener?.let {
                binding.firstFilter.setOnSingleItemSelectedListener(it)
                binding.secondFilter.setOnMultiItemSelectedListener(multiItemListener)
                binding.thirdFilter.setOnMultiItemSelectedListener(multiItemListener)
                binding.fourthFilter.setOnSingleItemSelectedListener(it)
            }

            // Filters form a cascade: a new city list clears town, room count and status, a new
            // town list clears itself and the two below it, and so on down to status.
            cityItemsLiveData.observe(lifecycleOwner, {
                populateFilter(binding.firstFilter, it)
                binding.secondFilter.clearSelection()
                binding.thirdFilter.clearSelection()
                binding.fourthFilter.clearSelection()
            })
            townItemsLiveData.observe(lifecycleOwner, {
                populateFilter(binding.secondFilter, it)
                binding.secondFilter.clearSelection()
                binding.thirdFilter.clearSelection()
                binding.fourthFilter.clearSelection()
            })
            roomCountItemsLiveData.observe(lifecycleOwner, {
                populateFilter(binding.thirdFilter, it, true)
                binding.thirdFilter.clearSelection()
                binding.fourthFilter.clearSelection()
            })
            projectStatusItemsLiveData.observe(lifecycleOwner, {
                binding.fourthFilter.clearSelection()
                populateFilter(binding.fourthFilter, it, true)
            })
        }

        /**
         * A null or empty list puts the filter in its error state; each element is cast to
         * Listable, so a list of other types throws.
         */
        private fun populateFilter(filterEditText: FilterEditText<FilterEditText.Listable>, list: List<Any>?, hasSelectAll: Boolean = false) {
            filterEditText.setShouldShowError(list.isNullOrEmpty())
            filterEditText.setHasSelectAll(hasSelectAll)
            filterEditText.setItems(list?.map { it as FilterEditText.Listable })
        }

        override fun bindPosition(position: Int) {
            binding.actionButton.setOnClickListener {
                actionListener(true, null, null)
            }
        }
    }

    inner class EstateProjectItemViewHolder(val binding: ItemEstateProjectsBinding) :
        EstateProjectViewHolder(binding.root) {
        override fun bindPosition(position: Int) {
            // Holders are recycled and only the showcase sets a title click, so it is cleared
            // first to keep it off other rows.
            binding.titleText.setOnClickListener(null)
            // Rows map to fixed positions, not to section order in the response: row 1 is popular
            // cities, row 2 the showcase, row 3 the buyer guide.
            when (position) {
                1 -> bindPopularCities()
                2 -> bindProjectsShowcase()
                3 -> bindPurchaseGuide()
            }
        }


        private fun bindPopularCities() {
            if (popularCitiesSection == null) return
            binding.setVisible(false)
            binding.setText(popularCitiesSection!!.title)
            // A card click sends its value as text; the host stores it as the city and searches
            // with filter values.
            binding.list.adapter = PopularCitiesAdapter(popularCitiesSection!!.cards?.toMutableList()) {
                actionListener(true, it.toString(), popularCitiesKey)
            }
            binding.list.layoutManager = GridLayoutManager(binding.root.context, 2)
        }

        private fun bindProjectsShowcase() {
            if (residentialShowcaseSection == null) return
            binding.setVisible(true)
            binding.setText(residentialShowcaseSection!!.title)
            binding.list.adapter = ProjectsShowcaseAdapter(residentialShowcaseSection!!.cards?.toMutableList())
            binding.list.layoutManager = LinearLayoutManager(binding.root.context)
            // A null id makes the host clear its city and search without filter values.
            binding.titleText.setOnClickListener {
                actionListener(false, null, residentialShowcaseKey)
            }
        }

        private fun bindPurchaseGuide() {
            if (buyerGuideSection == null) return
            binding.setVisible(false)
            binding.setText(buyerGuideSection!!.title)
            binding.list.adapter = PurchaseGuideAdapter(buyerGuideSection!!.cards) {
                actionListener(false, it, buyerGuideKey)
            }
            binding.list.layoutManager = LinearLayoutManager(binding.root.context)
        }
    }

    open class EstateProjectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bindPosition(position: Int) {}
    }

    /**
     * A null response is ignored, but a non-null one must have sections. Unknown types are
     * skipped, and a repeated type keeps the last one.
     */
    fun setResponse(response: EstateProjectsMainResponse?) {
        response ?: return
        this.response = response
        response.sections!!.forEach {
            when (it.type) {
                residentialShowcaseKey -> residentialShowcaseSection = it
                popularCitiesKey -> popularCitiesSection = it
                buyerGuideKey -> buyerGuideSection = it
            }
        }
        notifyDataSetChanged()
    }
}
