/*
 * Hosts a Project360SubcategoriesFragment and hands it the values a caller packed into the launch
 * Intent. Callers build that Intent with newIntent, which writes eight extras under keys private
 * to this class. The lazy properties read those extras back with empty-string or false defaults.
 * onCreate sets the toolbar title from pageTitle and then places a fresh fragment into R.id.I0.
 * The fragment gets "pageTitle > categoryPageTitle" as its analytics screen name.
 */
package com.jalvera.arch.ui.services.project360.subcategory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class Project360SubcategoriesActivity : Hilt_Project360SubcategoriesActivity() {
    /**
     * The extra keys are private, so newIntent is the only way to build an Intent these properties
     * can read.
     */
    companion object {
        private const val BUNDLE_PAGE_NAME = "BUNDLE_PAGE_NAME"
        private const val BUNDLE_PAGE_TITLE = "BUNDLE_PAGE_TITLE"
        private const val BUNDLE_PROJECT_360_ROOT_SERVICE_TYPE = "BUNDLE_PROJECT_360_ROOT_SERVICE_TYPE"
        private const val BUNDLE_CATEGORY_PAGE_TITLE = "BUNDLE_CATEGORY_PAGE_TITLE"
        private const val BUNDLE_PAGE_TRACK_ID = "BUNDLE_PAGE_TRACK_ID"
        private const val BUNDLE_TRIGGER_POINT = "BUNDLE_TRIGGER_POINT"
        private const val BUNDLE_TRIGGER_CATEGORY_ID = "BUNDLE_TRIGGER_CATEGORY_ID"
        private const val BUNDLE_FROM_FAB = "BUNDLE_FROM_FAB"

        @JvmStatic
        fun newIntent(
            context: Context,
            pageName: String?,
            pageTitle: String?,
            rootServiceType: String?,
            categoryPageTitle: String?,
            pageTrackId: String?,
            triggerPoint: String?,
            triggerCategoryId: String?,
            fromFab: Boolean?
        ): Intent {
            return Intent(context, Project360SubcategoriesActivity::class.java).apply {
                putExtra(BUNDLE_PAGE_NAME, pageName)
                putExtra(BUNDLE_PAGE_TITLE, pageTitle)
                putExtra(BUNDLE_PROJECT_360_ROOT_SERVICE_TYPE, rootServiceType)
                putExtra(BUNDLE_CATEGORY_PAGE_TITLE, categoryPageTitle)
                putExtra(BUNDLE_PAGE_TRACK_ID, pageTrackId)
                putExtra(BUNDLE_TRIGGER_POINT, triggerPoint)
                putExtra(BUNDLE_TRIGGER_CATEGORY_ID, triggerCategoryId)
                // A null fromFab stores a null extra, and getBooleanExtra reads a null extra back
                // as false, the same as a missing one.
                putExtra(BUNDLE_FROM_FAB, fromFab)
            }
        }
    }

    /**
     * Lazy delegation defers the read until first use, after the activity has been given its
     * Intent. A missing or null extra becomes an empty string.
     */
    val pageTitle: String by lazy { intent.getStringExtra(BUNDLE_PAGE_TITLE).orEmpty() }
    val categoryPageTitle: String by lazy { intent.getStringExtra(BUNDLE_CATEGORY_PAGE_TITLE).orEmpty() }
    private val pageTrackId: String by lazy { intent.getStringExtra(BUNDLE_PAGE_TRACK_ID).orEmpty() }
    private val triggerPoint: String by lazy { intent.getStringExtra(BUNDLE_TRIGGER_POINT).orEmpty() }
    private val triggerCategoryId: String by lazy { intent.getStringExtra(BUNDLE_TRIGGER_CATEGORY_ID).orEmpty() }
    val fromFab: Boolean by lazy { intent.getBooleanExtra(BUNDLE_FROM_FAB, false) }

    override fun getLayoutResId(): Int = R.layout.l1

    override fun getMenuResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is set from the intent before the fragment is attached, and it does not depend
        // on the fragment.
        setupToolbarTitle()
        showSubcategoriesFragment()
    }

    fun setupToolbarTitle() {
        this.setToolbarTitle(pageTitle)
    }

    fun showSubcategoriesFragment() {
        // pageName stays nullable here, unlike the other values; the fragment's own property turns
        // a null into an empty string.
        val pageName = intent.getStringExtra(BUNDLE_PAGE_NAME)
        // A missing root service type is passed on as an empty string rather than null.
        val rootServiceType = intent.getStringExtra(BUNDLE_PROJECT_360_ROOT_SERVICE_TYPE) ?: ""
        // This runs on every onCreate, including recreation, so a new fragment instance always
        // replaces whatever R.id.I0 holds. commitAllowingStateLoss lets the commit go through even
        // after state has been saved, at the cost of the transaction possibly not being restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.I0, Project360SubcategoriesFragment.newInstance(
                pageName,
                pageTitle,
                rootServiceType,
                "$pageTitle > $categoryPageTitle",
                pageTrackId,
                triggerPoint,
                triggerCategoryId,
                fromFab
            ))
            .commitAllowingStateLoss()
    }
}
