/*
 * Hosts a single categories fragment, filling it from the extras of the launching intent and
 * showing the passed title in the toolbar. newIntent writes the extras under keys that the lazy
 * properties and loadCategoriesFragment read back, so a key renamed in one place must be renamed
 * in both. The lazy properties read the intent on first use. A missing string extra becomes an
 * empty string, and a missing boolean becomes false.
 */
package com.jalvera.arch.ui.services.project360.category

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalvera.R
import dagger.hilt.android.AndroidEntryPoint
import com.jalvera.arch.ui.BaseActivity

@AndroidEntryPoint
class Project360CategoriesActivity : Hilt_Project360CategoriesActivity() {

    private val pageTitle: String by lazy {
        intent.getStringExtra("BUNDLE_TITLE").orEmpty()
    }

    private val trackId: String by lazy {
        intent.getStringExtra("BUNDLE_PAGE_TRACK_ID").orEmpty()
    }

    private val triggerPoint: String by lazy {
        intent.getStringExtra("BUNDLE_TRIGGER_POINT").orEmpty()
    }

     val triggerCategoryId: String by lazy {
        intent.getStringExtra("BUNDLE_TRIGGER_CATEGORY_ID").orEmpty()
    }

    private val fromFab: Boolean by lazy {
        intent.getBooleanExtra("BUNDLE_FROM_FAB", false)
    }

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            pageName: String?,
            title: String?,
            trackId: String?,
            triggerPoint: String?,
            triggerCategoryId: String?,
            fromFab: Boolean?
        ): Intent {
            // The page name is written here but read only in loadCategoriesFragment, not through a
            // lazy property.
            return Intent(context, Project360CategoriesActivity::class.java).apply {
                putExtra("BUNDLE_PAGE_NAME", pageName)
                putExtra("BUNDLE_TITLE", title)
                putExtra("BUNDLE_PAGE_TRACK_ID", trackId)
                putExtra("BUNDLE_TRIGGER_POINT", triggerPoint)
                putExtra("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
                putExtra("BUNDLE_FROM_FAB", fromFab)
            }
        }
    }

    override fun getMenuResId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_project360_categories
    }

    private fun loadCategoriesFragment() {
        // The page name is passed on as a nullable value, and the fragment turns null into an
        // empty string.
        val pageName = intent.getStringExtra("BUNDLE_PAGE_NAME")
        val fragment =
            Project360CategoriesFragment.newInstance(pageName, pageTitle, trackId, triggerPoint,triggerCategoryId,fromFab)
        // This runs on every onCreate, including recreation, so any fragment restored into the
        // container is replaced by a new instance built from the same extras.
        supportFragmentManager.beginTransaction()
            .replace(R.id.activity_project360_categories_container, fragment)
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(pageTitle)
        loadCategoriesFragment()
    }
}
