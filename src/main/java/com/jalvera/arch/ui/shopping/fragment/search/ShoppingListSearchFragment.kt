/*
 * Drives a shopping search screen in which typed text feeds the view model and each emitted result
 * list is drawn into a RecyclerView. Every way out of the screen ends in an activity launch. A
 * submitted query is saved as a keyword, logged as an analytics event, and opens the browsing
 * activity under one fixed root category. A tapped row opens a category suggestion, a brand
 * listing or a keyword search. Voice input goes through the system speech recognizer under request
 * code 1, and the microphone icon's visibility depends on device and platform checks made both at
 * setup and on each text change.
 */
package com.jalvera.arch.ui.shopping.fragment.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.appcompat.widget.SearchView
import com.jalvera.R
import com.jalvera.arch.edr.EdrManager
import com.jalvera.arch.ui.shopping.fragment.search.adapter.ShoppingSearchListAdapter
import com.jalvera.arch.ui.shopping.fragment.search.adapter.entity.ShoppingSearchListItemEntity
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.common.bridge.Platform
import com.jalvera.databinding.FragmentSearchShoppingBinding
import com.jalvera.model.base.entity.CategoryObject
import com.jalvera.model.request.EventType
import com.jalvera.model.request.GenericEdrRequest
import com.jalvera.model.request.Params
import com.jalvera.model.request.SearchTypePrimary
import com.jalvera.model.request.SearchTypeSECONDARY
import com.jalvera.model.request.SearchTypeView
import com.jalvera.model.search.suggestion.entity.CategorySuggestion
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Binding and view model come from the generated Hilt base class; binding is read through get() at
 * each use rather than held in a field.
 */
@AndroidEntryPoint
class ShoppingListSearchFragment :
    Hilt_ShoppingListSearchFragment<FragmentSearchShoppingBinding, ShoppingListSearchViewModel>() {


    override fun getViewModelClass(): Class<ShoppingListSearchViewModel> {
        return ShoppingListSearchViewModel::class.java
    }

    companion object {
        /**
         * No arguments bundle is set, so the fragment starts with no state from its caller.
         */
        fun newInstance(): ShoppingListSearchFragment {
            return ShoppingListSearchFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.ba

    /**
     * The suppression covers startActivityForResult and onActivityResult, which the voice input
     * uses and which are deprecated in the fragment API.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called with no argument, so the list first shows the view model's default search; the
        // text listener later passes the typed text.
        viewModel.updateSearch()
        binding.get().searchView.requestFocus()

        // Each emission replaces the whole adapter instead of updating it (see showSearchResults).
        viewModel.getResults().observe(viewLifecycleOwner) {
            showSearchResults(it)
        }

        val context = requireActivity()
        // The icon is hidden here if either check is true; onQueryTextChange re-evaluates it on
        // every change, and the block further down hides it again for the device check alone.
        if (JalveraServicesFactory.isDeviceHuawei(context) || appConfigProvider.getPlatform() == Platform.TOGG) {
            binding.get().imageView.visibility = View.GONE
        }

        binding.get().searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.get().searchView.clearFocus()
                // A null query skips the save but is still logged, and it is passed on as a null
                // keyword extra.
                query?.let { viewModel.saveKeyword(it) }

                sendSearchRequest(
                    EventType.SEARCH_RESULT_VIEWED.toString(),
                    SearchTypePrimary.TEXT.toString(),
                    SearchTypeSECONDARY.ENTER.toString(),
                    SearchTypeView.CLASSIC.toString()
                )

                // Returning true marks the submit as handled, so SearchView takes no default
                // action of its own.
                startActivity(createBrowsingIntent(query, "keywordSearch"))
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText != null) {
                    // Only the platform check can hide the icon here: on that platform non-empty
                    // text gives GONE, and clearing the text shows the icon again. On every other
                    // platform any non-null text gives VISIBLE.
                    binding.get().imageView.visibility =
                        if (appConfigProvider.getPlatform() == Platform.TOGG && newText.isNotEmpty()) View.GONE else View.VISIBLE

                    viewModel.updateSearch(newText)
                } else {
                    // With null text, the platform checked here keeps whatever visibility the icon
                    // already had.
                    if (appConfigProvider.getPlatform() != Platform.TOGG) {
                        binding.get().imageView.visibility = View.VISIBLE
                    }
                }
                return true
            }
        })

        val activity = requireActivity()
        // The device check sets no click listener, so on those devices the icon never starts
        // recognition.
        if (JalveraServicesFactory.isDeviceHuawei(activity)) {
            binding.get().imageView.visibility = View.GONE
        } else {
            binding.get().imageView.setOnClickListener {
                // Start Turkish speech recognition; the result arrives in onActivityResult
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "tr")
                    .putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.dy))
                intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true)
                // Request code 1 is the value onActivityResult matches, so the two must change
                // together.
                startActivityForResult(intent, 1)
            }
        }
    }

    /**
     * Builds a single analytics event from the current activity session id, the event type and
     * three search-type parameters, then passes it to the view model for logging.
     */
    private fun sendSearchRequest(
        type: String,
        primary: String,
        secondary: String,
        view: String
    ) {
        val request = GenericEdrRequest()
        request.activitySessionId = EdrManager.getLastCreatedActivitySessionId(appContext)
        request.type = type

        val params = Params()
        params.searchTypePrimary = primary
        params.searchTypeSecondary = secondary
        params.searchTypeView = view
        request.params = params

        // Overwriting the shared EdrManager.referrer is a side effect, and any later event that
        // reads it sees this value; the request carries the same referrer.
        EdrManager.referrer = "SHOPPING_LANDING_PAGE_VIEWED"
        request.referer = "SHOPPING_LANDING_PAGE_VIEWED"

        viewModel.logGenericEdr(request)
    }

    /**
     * Opens browsing under one fixed root category with rootCategoryLocked false, so the user may
     * move away from that root. Submit calls it with comingFrom "keywordSearch", and a plain
     * keyword row calls it with an empty string.
     */
    fun createBrowsingIntent(keyword: String?, comingFrom: String?): Intent {
        val browsingIntent =
            Intent(context, BrowsingCategorySearchActivityAlt::class.java)
        browsingIntent.putExtra("keywordFromQuickSearch", keyword)
        browsingIntent.putExtra("extraSearchOrigin", "shopping")
        browsingIntent.putParcelableArrayListExtra(
            "categoryPath",
            arrayListOf(
                CategoryObject(
                    "7",
                    "İkinci El ve Sıfır Alışveriş",
                    "",
                    "",
                    "",
                    true,
                    true,
                    "",
                    null
                )
            )
        )
        browsingIntent.putExtra("rootCategoryLocked", false)
        browsingIntent.putExtra("title", getString(R.string.Jw))
        browsingIntent.putExtra("searchOptionsDisplayedOnStartUp", true)
        browsingIntent.putExtra("comingFrom", comingFrom)
        browsingIntent.putExtra("browsingType", 1)
        return browsingIntent
    }

    /**
     * Requires a non-empty categoryPath, because the title is read from element 0. Unlike
     * createBrowsingIntent, it locks the root category and puts no keyword.
     */
    fun createCategoryIntent(
        categoryPath: ArrayList<CategoryObject>,
        comingFrom: String?
    ): Intent {
        val browsingIntent =
            Intent(context, BrowsingCategorySearchActivityAlt::class.java)
        browsingIntent.putExtra("rootCategoryLocked", true)
        browsingIntent.putExtra("title", categoryPath[0].title)
        browsingIntent.putParcelableArrayListExtra(
            "categoryPath",
            categoryPath
        )
        browsingIntent.putExtra("searchOptionsDisplayedOnStartUp", true)
        return browsingIntent
    }

    /**
     * Row precedence: a category suggestion comes first, then a brand name, and last the row's
     * search keyword.
     */
    private fun onSearchItemClick(items: List<ShoppingSearchListItemEntity>, position: Int) {
        val item = items[position] as ShoppingSearchListItemEntity.SearchItem

        item.categorySuggestion?.let {
            openSuggestion(it)
        } ?: run {
            if (item.brandName != null) {
                // The brand path hands query pairs to the legacy navigator instead of building an
                // intent here.
                val params = ArrayList<Pair<String, String?>>()
                params.add(Pair("brand", item.brandName))
                params.add(Pair("category", "vc:Brand"))
                params.add(Pair("m:categoryFacets", "false"))
                params.add(Pair("m:includeCategoryTree", "true"))
                legacyAppNavigatorProvider.navigateToBCSAForNewShopping(
                    context,
                    params,
                    getString(R.string.Jw),
                    true,
                    false,
                    arrayListOf<Any>(),
                    true, ""
                )
            } else {
                startActivity(createBrowsingIntent(item.searchKeyword, ""))
            }
        }
    }

    /**
     * The first lambda clears the saved keywords, empties the field without submitting and reruns
     * the default search. The second sends a row tap to onSearchItemClick with the same list the
     * adapter was built from.
     */
    private fun showSearchResults(items: List<ShoppingSearchListItemEntity>) {
        with(binding.get()) {
            recyclerView.adapter = ShoppingSearchListAdapter(
                items,
                { clickedRow: Int ->
                    viewModel.clearLastKeywords()
                    binding.get().searchView.setQuery("", false)
                    viewModel.updateSearch()
                },
                { clickedRow: Int -> onSearchItemClick(items, clickedRow) }
            )
            // Tells RecyclerView that content changes do not alter its own size, so it can skip
            // relayout of itself.
            recyclerView.setHasFixedSize(true)
        }

    }

    /**
     * Builds a category path from the breadcrumb followed by the suggestion's own name, pairing
     * each level's title with the id from the matching cl field. For example, breadcrumb [A, B]
     * runs i = 0, 1, 2 and gives (cl0, A), (cl1, B), (cl2, name). An empty or null breadcrumb
     * still gives one entry (cl0, name), which keeps categoryPath[0] in createCategoryIntent
     * valid.
     */
    fun openSuggestion(element: CategorySuggestion) {
        val path = ArrayList<CategoryObject>()
        val breadcrumb = element.breadcrumb.orEmpty()
        // The inclusive upper bound adds one index past the breadcrumb, and that index stands for
        // the suggestion itself.
        for (i in 0..breadcrumb.size) {
            val item =
                if (i == breadcrumb.size) element.name else breadcrumb[i]
            // Only indices 0 through 6 have a branch, so deeper levels add nothing to the path.
            when (i) {
                0 -> {
                    path.add(
                        CategoryObject(
                            element.cl0.toString(),
                            item,
                            "",
                            "",
                            "",
                            true,
                            true,
                            "",
                            null
                        )
                    )
                }
                1 -> {
                    path.add(
                        CategoryObject(
                            element.cl1.toString(),
                            item,
                            "",
                            "",
                            "",
                            true,
                            true,
                            "",
                            null
                        )
                    )
                }
                2 -> {
                    path.add(
                        CategoryObject(
                            element.cl2.toString(),
                            item,
                            "",
                            "",
                            "",
                            true,
                            true,
                            "",
                            null
                        )
                    )
                }
                3 -> {
                    path.add(
                        CategoryObject(
                            element.cl3.toString(),
                            item,
                            "",
                            "",
                            "",
                            true,
                            true,
                            "",
                            null
                        )
                    )
                }
                4 -> {
                    path.add(
                        CategoryObject(
                            element.cl4.toString(),
                            item,
                            "",
                            "",
                            "",
                            true,
                            true,
                            "",
                            null
                        )
                    )
                }
                5 -> {
                    path.add(
                        CategoryObject(
                            element.cl5.toString(),
                            item,
                            "",
                            "",
                            "",
                            true,
                            true,
                            "",
                            null
                        )
                    )
                }
                6 -> {
                    path.add(
                        CategoryObject(
                            element.cl6.toString(),
                            item,
                            "",
                            "",
                            "",
                            true,
                            true,
                            "",
                            null
                        )
                    )
                }
            }
        }

        // A web URL takes precedence, and the built path then goes unused; the in-app browser is
        // titled with the suggestion's name.
        if (element.webUrl != null) {
            startActivity(
                InAppBrowserActivity.createTitleBackIntent(
                    requireContext(),
                    element.webUrl,
                    element.name,
                    true
                )
            )
        } else {
            startActivity(createCategoryIntent(path, ""))
        }

    }

    /**
     * Only request code 1 with RESULT_OK is handled. The first recognized phrase fills the field
     * with submit set to false, so onQueryTextSubmit does not run and browsing opens only when the
     * user submits. With no results, voice is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            val voice = results?.firstOrNull()
            binding.get().searchView.setQuery(voice, false)
        }
    }
}
