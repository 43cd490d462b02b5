/*
 * Builds launch intents that carry a start route and classified, category or response ids. It
 * reads those extras back lazily and hands them to EidsViewModel in onCreate, then traces the
 * initial page and adds EidsValidationFragment to its container. Back presses pop the fragment
 * back stack while more than one entry remains. Otherwise, like the menu item handled by
 * eidsMenuProvider, they record a cancel funnel action and finish with RESULT_CANCELED. Public
 * methods let other code toggle the up arrow and attach or detach the menu provider.
 */
package com.jalvera.arch.ui.publishing.eids

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import com.jalvera.R
import com.jalvera.arch.ui.publishing.eids.validation.EidsValidationFragment
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EidsActivity : Hilt_EidsActivity() {

    companion object {
        private const val KEY_ACTIVITY_START_ROUTE = "startRoute"
        private const val KEY_POST_CLASSIFIED_FUNNEL_TRACK_ID = "postClassifiedFunnelTrackId"
        private const val KEY_CLASSIFIED_ID = "classifiedId"
        private const val KEY_CATEGORY_ID = "categoryId"
        private const val KEY_RESPONSE_ID = "responseId"

        /**
         * Publishing overload: puts the classified and category ids but no response id, so
         * responseId later reads -1.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            startRoute: EidsActivityStartRoute = EidsActivityStartRoute.PUBLISH_CLASSIFIED,
            postClassifiedFunnelTrackId: String?,
            classifiedId: String?,
            categoryId: String?
        ): Intent {
            return Intent(context, EidsActivity::class.java).apply {
                putExtra(KEY_ACTIVITY_START_ROUTE, startRoute.route)
                putExtra(KEY_POST_CLASSIFIED_FUNNEL_TRACK_ID, postClassifiedFunnelTrackId)
                putExtra(KEY_CLASSIFIED_ID, classifiedId)
                putExtra(KEY_CATEGORY_ID, categoryId)
            }
        }

        /**
         * Response overload: stores the response id instead of the classified and category ids, so
         * classifiedId and categoryId later read as empty strings.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            startRoute: EidsActivityStartRoute = EidsActivityStartRoute.SELLER_RATING,
            postClassifiedFunnelTrackId: String?,
            responseId: Long?
        ): Intent {
            return Intent(context, EidsActivity::class.java).apply {
                putExtra(KEY_ACTIVITY_START_ROUTE, startRoute.route)
                putExtra(KEY_POST_CLASSIFIED_FUNNEL_TRACK_ID, postClassifiedFunnelTrackId)
                putExtra(KEY_RESPONSE_ID, responseId)
            }
        }
    }

    val viewModel: EidsViewModel by viewModels()

    /**
     * Falls back to the publishing route's string when the extra is missing; onCreate turns the
     * string back into an enum value that may be null.
     */
    val startRoute by lazy {
        intent?.getStringExtra(KEY_ACTIVITY_START_ROUTE) ?: EidsActivityStartRoute.PUBLISH_CLASSIFIED.route
    }

    /**
     * Missing ids become empty strings, so setRouteParams receives non-null values for this id,
     * classifiedId and categoryId.
     */
    private val postClassifiedFunnelTrackId by lazy {
        intent?.getStringExtra(KEY_POST_CLASSIFIED_FUNNEL_TRACK_ID) ?: ""
    }

    private val classifiedId by lazy {
        intent?.getStringExtra(KEY_CLASSIFIED_ID) ?: ""
    }

    val categoryId by lazy {
        intent?.getStringExtra(KEY_CATEGORY_ID) ?: ""
    }

    /**
     * Returns -1 when the extra is absent; the type is nullable only through the safe call on
     * intent.
     */
    val responseId by lazy {
        intent?.getLongExtra(KEY_RESPONSE_ID, -1L)
    }

    override fun getLayoutId(): Int = R.layout.s0

    override fun getMenuResId(): Int = 0

    override fun getTitleResId(): Int = R.string.Sd

    fun setHomeAsUpEnabled(bool: Boolean) = supportActionBar?.setDisplayHomeAsUpEnabled(bool)

    /**
     * Adding with this activity as lifecycle owner ties the provider to the activity's lifecycle,
     * while disabling removes it directly.
     */
    fun setMenuProviderEnabled(enabled: Boolean) {
        if (enabled) addMenuProvider(eidsMenuProvider, this)
        else removeMenuProvider(eidsMenuProvider)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Route params must be stored before traceInitialPage runs, because it reads the start
        // route from the view model state.
        viewModel.setRouteParams(
            startRoute = EidsActivityStartRoute.nullableValueOf(startRoute),
            postClassifiedFunnelTrackId = postClassifiedFunnelTrackId,
            classifiedId = classifiedId,
            categoryId = categoryId,
            responseId = responseId
        )

        viewModel.traceInitialPage()

        addFragment(
            supportFragmentManager,
            R.id.fl,
            EidsValidationFragment.newInstance(),
            "EidsValidationFragment",
        )
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Example: with two entries, back pops to one; the next press then cancels the
                    // flow and finishes.
                    if (supportFragmentManager.backStackEntryCount > 1) {
                        supportFragmentManager.popBackStack()
                    } else {
                        viewModel.trackFunnelAction(
                            page = "EDevletPage",
                            action = "CancelClicked"
                        )
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            }
        )
    }

    /**
     * Initialized during construction, so setMenuProviderEnabled can use it any time after the
     * activity exists.
     */
    private val eidsMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // Clearing first drops any items already in the menu before this provider's resource
            // is inflated.
            menu.clear()
            menuInflater.inflate(R.menu.o, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returning false for other ids leaves the item for other handlers to process.
            return if (menuItem.itemId == R.id.A) {
                viewModel.trackFunnelAction(
                    page = "EDevletPage",
                    action = "CancelClicked"
                )
                setResult(Activity.RESULT_CANCELED)
                finish()
                true
            } else false
        }
    }

}
