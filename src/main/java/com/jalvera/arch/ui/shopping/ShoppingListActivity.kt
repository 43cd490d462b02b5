/*
 * Picks the fragment to show from two intent extras and puts it in the single container, on first
 * creation only. A nested navigator exposes a Route that builds the publish-ad intent once a
 * context is supplied. openPostClassified starts publishing with no extras.
 */
package com.jalvera.arch.ui.shopping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListFragment
import com.jalvera.arch.ui.shopping.fragment.search.ShoppingListSearchFragment
import com.jalvera.model.base.entity.CategoryObject
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.ui.publishing.PublishClassifiedActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the shopping list of a category, or the shopping search when opened with that type.
 */
@AndroidEntryPoint
class ShoppingListActivity : Hilt_ShoppingListActivity<ShoppingListActivity>() {

    enum class ShowFragmentType {
        SHOPPING_LIST,
        SHOPPING_LIST_SEARCH
    }

    companion object {
        private const val EXTRA_CATEGORY_OBJECT = "EXTRA_CATEGORY_OBJECT"
        private const val EXTRA_SHOW_FRAGMENT_TYPE = "EXTRA_SHOW_FRAGMENT_TYPE"

        /**
         * JvmOverloads gives Java callers versions with one, two or three parameters; an omitted
         * argument puts a null extra.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            categoryObject: CategoryObject? = null,
            showFragmentType: ShowFragmentType? = null
        ): Intent = Intent(context, ShoppingListActivity::class.java)
            .putExtra(EXTRA_CATEGORY_OBJECT, categoryObject)
            .putExtra(EXTRA_SHOW_FRAGMENT_TYPE, showFragmentType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // After recreation the fragment manager restores the shown fragment.
        if (savedInstanceState != null) return

        // Any value other than SHOPPING_LIST_SEARCH, including a missing extra, picks the list.
        // For example, newIntent(context) yields ShoppingListFragment with a null category.
        val fragment = when (intent.getSerializableExtra(EXTRA_SHOW_FRAGMENT_TYPE) as? ShowFragmentType) {
            ShowFragmentType.SHOPPING_LIST_SEARCH -> ShoppingListSearchFragment.newInstance()
            else -> ShoppingListFragment.newInstance(intent.getParcelableExtra(EXTRA_CATEGORY_OBJECT))
        }
        // replace, not add, so the container holds only the new fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    fun openPostClassified() {
        startActivity(Intent(this, PublishClassifiedActivity::class.java))
    }

    /** What the navigation drawer reads here: its navigator gives the publish-ad route. */
    val viewModel = ShoppingNavigation()

    class ShoppingNavigation {
        // JvmField exposes navigator to Java code as a plain field.
        @JvmField
        val navigator = Navigator()
    }

    class Navigator {
        /** Posting an ad from [entryPoint], with [successMessage] and the shopping category preselected. */
        fun getPublishAdRoute(entryPoint: PublishAdEdr.PublishingPages, successMessage: String?, shoppingCategoryId: String?) =
            Route { PublishClassifiedActivity.newIntentForEntryPoint(it, null, entryPoint, successMessage, shoppingCategoryId) }
    }

    /**
     * A fun interface, so Kotlin callers can pass a lambda as above.
     */
    fun interface Route {
        fun createIntent(context: Context): Intent
    }
}
