/*
 * Shows the category facets of a search result as a two-column grid and lets the user open search
 * results for one of them. The result comes in through the fragment arguments. When the view is
 * created, the first four facets go into four parallel lists that are handed to the adapter, a
 * show-all tap is wired up, and a suggestion-viewed event is sent. Tapping show-all appends the
 * remaining facets to the same lists and then notifies the adapter. Selecting a category navigates
 * to search results with the original query text and finishes the host activity.
 */
package com.jalvera.arch.ui.browsing.keywordsearch

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvera.R
import com.jalvera.arch.edr.EdrManager
import com.jalvera.databinding.FragmentCategorySuggestionBinding
import com.jalvera.model.base.entity.CategoryObject
import com.jalvera.model.request.EventType
import com.jalvera.model.request.GenericEdrRequest
import com.jalvera.model.request.Params
import com.jalvera.model.request.Referrer
import com.jalvera.model.request.SearchTypePrimary
import com.jalvera.model.request.SearchTypeSECONDARY
import com.jalvera.model.request.SearchTypeView
import com.jalvera.model.search.classified.response.SearchClassifiedsResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategorySuggestionFragment :
    Hilt_CategorySuggestionFragment<FragmentCategorySuggestionBinding, CategorySuggestionViewModel>(),
    CategorySuggestionAdapter.KeywordSuggestionInterface {

    /**
     * Read lazily from the arguments that newInstance sets, and dereferenced with !! throughout.
     * The fragment therefore needs a result whose categoryFacets and searchMeta are non-null.
     */
    private val searchResult: SearchClassifiedsResult? by lazy {
        arguments?.getParcelable("extra_search_result")
    }
    private var adapter: CategorySuggestionAdapter? = null
    private lateinit var binding: FragmentCategorySuggestionBinding
    /**
     * Set by the show-all tap and never cleared. Once it is true, updateShowAllVisibility hides
     * the tappable text, so the remaining facets cannot be appended twice.
     */
    private var showAll = false

    /**
     * Index i of names, counts, ids and iconUrls describes the same facet, in facet order. A facet
     * without an icon gets an empty string so the four lists stay aligned.
     */
    private val names = ArrayList<String>()
    private val counts = ArrayList<String>()
    private val ids = ArrayList<String>()
    private val iconUrls = ArrayList<String>()

    companion object {
        // Stores the result under the same key that searchResult reads back.
        fun newInstance(searchResult: SearchClassifiedsResult): CategorySuggestionFragment {
            val args = Bundle()
            val fragment = CategorySuggestionFragment()
            args.putParcelable("extra_search_result", searchResult)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModelClass(): Class<CategorySuggestionViewModel> =
        CategorySuggestionViewModel::class.java


    /**
     * Opts into the options-menu callbacks, so onCreateOptionsMenu and onOptionsItemSelected get
     * called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        binding = FragmentCategorySuggestionBinding.bind(
            inflater.inflate(
                R.layout.n7,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Treats this item as back navigation and consumes the event.
            R.id.oN -> {
                activity?.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.v, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so that ids already holds the displayed facet ids when the event below copies
        // them.
        populateInitialCategories()
        setupShowAllListener()
        sendSuggestionEdrEvent()
    }

    /**
     * Takes at most the first four facets. With 6 facets, indices 0 to 3 are added and the
     * show-all text is visible. With 3 facets, all three are added and the text is hidden.
     */
    private fun populateInitialCategories() {
        updateShowAllVisibility()
        // Only the first four categories are shown until the list is expanded
        for (i in 0..<searchResult!!.categoryFacets!!.size) {
            if (i < 4) {
                names.add(searchResult!!.categoryFacets!![i].name!!)
                searchResult!!.categoryFacets!![i].count
                counts.add(searchResult!!.categoryFacets!![i].count!!.toString())
                ids.add(searchResult!!.categoryFacets!![i].id!!.toString())
                if (searchResult!!.categoryFacets!![i].iconUrl != null) {
                    iconUrls.add(searchResult!!.categoryFacets!![i].iconUrl!!)
                } else {
                    iconUrls.add("")
                }
            }
        }
        // Two columns, so four facets fill two rows.
        val mLayoutManager = GridLayoutManager(getAppContext(), 2)
        adapter = CategorySuggestionAdapter(
            names,
            counts,
            ids,
            iconUrls,
            this@CategorySuggestionFragment
        )
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter
    }

    private fun setupShowAllListener() {
        binding.emptyText.setOnClickListener {
            showAll = true
            appendRemainingCategories()
        }
    }

    /**
     * Adds facets from index 4 to the end after the initial four. With 6 facets, indices 4 and 5
     * are appended and each list reaches size 6. The adapter is then told the whole data set
     * changed.
     */
    private fun appendRemainingCategories() {
        if (showAll && searchResult!!.categoryFacets!!.size > 4) {
            for (i in 4..<searchResult!!.categoryFacets!!.size) {
                names.add(searchResult!!.categoryFacets!![i].name!!)
                counts.add(searchResult!!.categoryFacets!![i].count.toString())
                ids.add(searchResult!!.categoryFacets!![i].id!!.toString())
                if (searchResult!!.categoryFacets!![i].iconUrl != null) {
                    iconUrls.add(searchResult!!.categoryFacets!![i].iconUrl!!)
                } else {
                    iconUrls.add("")
                }
            }
        }
        adapter!!.notifyDataSetChanged()
        updateShowAllVisibility()
    }

    private fun updateShowAllVisibility() {
        // The text is hidden when there is nothing more to show, meaning four or fewer facets, or
        // when the list is already expanded.
        if (searchResult!!.categoryFacets!!.size <= 4 || showAll) {
            binding.emptyText.visibility = View.GONE
        } else {
            binding.emptyText.visibility = View.VISIBLE
        }
    }

    /**
     * Runs before any show-all tap, so the reported ids are only the initially displayed ones. It
     * also sets the shared EdrManager.referrer to this event type.
     */
    private fun sendSuggestionEdrEvent() {
        val genericEdrRequest = GenericEdrRequest()
        genericEdrRequest.activitySessionId = EdrManager.getLastCreatedActivitySessionId(getAppContext())
        genericEdrRequest.type = EventType.CATEGORY_SUGGESTION_VIEWED.toString()
        genericEdrRequest.referer = Referrer.HOME_PAGE_VIEWED.toString()
        EdrManager.referrer = EventType.CATEGORY_SUGGESTION_VIEWED.toString()

        val params = Params()
        params.searchTypePrimary = SearchTypePrimary.TEXT.toString()
        params.searchTypeSecondary = SearchTypeSECONDARY.ENTER.toString()
        params.searchTypeView = SearchTypeView.LIST.toString()
        // Uses the first value of the "query_text" form field, and the cast fails if that value is
        // not a String.
        params.searchedtext = searchResult!!.searchMeta!!.getFormData()!!["query_text"]!![0] as String
        // The copy keeps later appends to ids out of the event params.
        params.suggestedsearchcategories = ArrayList(ids)
        params.suggestedsearchcategoriesstring = ArrayList(ids).toString()
        genericEdrRequest.params = params

        viewModel.sendEdrRequest(genericEdrRequest)
    }

    /**
     * Called by the adapter for the tapped facet. It passes along the query text and the ids
     * currently in the list, then finishes the activity so this screen is gone.
     */
    override fun onCategorySelected(categoryId: String, categoryName: String) {
        val categoryObject = CategoryObject()
        categoryObject.categoryId = categoryId
        categoryObject.title = categoryName
        ArrayList<CategoryObject>().add(categoryObject)

        getLegacyAppNavigatorProvider().navigateToSearchResults(
            context,
            arrayListOf<Parcelable>(categoryObject),
            true,
            "categorySuggestion",
            "title",
            true,
            searchResult!!.searchMeta!!.getFormData()!!["query_text"]!![0] as String,
            true,
            ids,
            categoryId
        )
        requireActivity().finish()
    }

    /**
     * Must match the layout inflated in onCreateView.
     */
    override fun getLayoutId(): Int = R.layout.n7
}
