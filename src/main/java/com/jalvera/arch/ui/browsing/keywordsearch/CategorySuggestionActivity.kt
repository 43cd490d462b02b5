/*
 * Shows how many category suggestions a keyword search produced and hosts
 * CategorySuggestionFragment with that result. Callers start it through newIntent, which stores
 * the SearchClassifiedsResult as a parcelable extra. onCreate reads the extra back lazily and
 * derives the title, location text and fragment argument from it.
 */
package com.jalvera.arch.ui.browsing.keywordsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.model.search.classified.response.SearchClassifiedsResult
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class CategorySuggestionActivity : Hilt_CategorySuggestionActivity<CategorySuggestionActivity>() {
    /**
     * Null when the activity is launched without the extra; onCreate dereferences it with !!, so
     * such a launch throws.
     */
    val searchResult: SearchClassifiedsResult? by lazy {
        intent?.extras?.getParcelable(
            SEARCH_RESULT_EXTRA
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        useJalveraLightActionBar(true)
        super.onCreate(savedInstanceState)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setContentView(R.layout.F0)
        setTitle(searchResult!!.suggestionClassifiedCount.toString() + " sonuç bulundu")
        // Shows the first value of the query_text form field; a missing search meta, form data or
        // key, or an empty value list, throws here.
        setLocationText(searchResult!!.searchMeta!!.getFormData()!!["query_text"]!![0])
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(
                supportFragmentManager,
                R.id.am,
                CategorySuggestionFragment.newInstance(searchResult!!),
                CATEGORY_SUGGESTION_FRAGMENT_TAG
            )
        }
    }

    companion object {
        private const val SEARCH_RESULT_EXTRA: String = "extra_search_result"

        @JvmStatic
        fun newIntent(context: Context, result: SearchClassifiedsResult): Intent {
            return Intent(
                context, CategorySuggestionActivity::class.java
            ).also {
                it.putExtra(SEARCH_RESULT_EXTRA, result)
            }
        }

        private const val CATEGORY_SUGGESTION_FRAGMENT_TAG: String = "CategorySuggestionFragment"
    }
}
