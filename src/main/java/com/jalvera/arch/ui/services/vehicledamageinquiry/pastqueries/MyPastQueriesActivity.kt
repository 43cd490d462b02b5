/*
 * Hosts MyPastQueriesFragment in a generic fragment-container layout and forwards to it the
 * tracking and service-type values received as Intent extras. Callers build the Intent with
 * newIntent. onCreate reads the extras into fields and, on first creation only, passes them to
 * MyPastQueriesFragment.newInstance in the same order.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPastQueriesActivity : Hilt_MyPastQueriesActivity() {

    private var screenName: String? = null
    private var pageTrackId: String? = null
    private var triggerPoint: String? = null
    private var triggerCategoryId: String? = null
    private var fromFab: Boolean? = null
    private var autoFunnelTrackId: String? = null
    private var project360PageName: String? = null
    private var serviceType: String? = null

    companion object {

        fun newIntent(
            context: Context,
            screenName: String?,
            pageTrackId: String?,
            triggerPoint: String?,
            triggerCategoryId: String?,
            fromFab: Boolean?,
            autoFunnelTrackId: String?,
            project360PageName: String?,
            serviceType: String?
        ): Intent {
            // The service type goes under "BUNDLE_SERVICE_TYPE" here, and readIntentExtras reads
            // it back with that exact key.
            return Intent(context, MyPastQueriesActivity::class.java)
                .putExtra("bundle_screen_name", screenName)
                .putExtra("BUNDLE_PAGE_TRACK_ID", pageTrackId)
                .putExtra("BUNDLE_TRIGGER_POINT", triggerPoint)
                .putExtra("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
                .putExtra("BUNDLE_FROM_FAB", fromFab)
                .putExtra("BUNDLE_AUTO_FUNNEL_TRACK_ID", autoFunnelTrackId)
                .putExtra("bundle_project360_page_name", project360PageName)
                .putExtra("BUNDLE_SERVICE_TYPE", serviceType)
        }
    }

    /**
     * Must run before the fragment is created in onCreate, because the fragment receives these
     * fields; absent extras stay null, and fromFab falls back to false.
     */
    fun readIntentExtras() {
        intent?.let {
            screenName = it.getStringExtra("bundle_screen_name")
            pageTrackId = it.getStringExtra("BUNDLE_PAGE_TRACK_ID")
            triggerPoint = it.getStringExtra("BUNDLE_TRIGGER_POINT")
            triggerCategoryId = it.getStringExtra("BUNDLE_TRIGGER_CATEGORY_ID")
            fromFab = it.getBooleanExtra("BUNDLE_FROM_FAB", false)
            autoFunnelTrackId = it.getStringExtra("BUNDLE_AUTO_FUNNEL_TRACK_ID")
            project360PageName = it.getStringExtra("bundle_project360_page_name")
            serviceType= it.getStringExtra("BUNDLE_SERVICE_TYPE")
        }
    }

    /**
     * This layout must contain R.id.fragment_container, which the transaction in onCreate targets.
     */
    override fun getLayoutId() = R.layout.activity_fragment_container

    override fun getTitleResId() = R.string.my_past_queries_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()

        // When savedInstanceState is non-null, the fragment manager restores the existing
        // fragment, so replacing it again would discard that fragment and its state.
        savedInstanceState ?: run {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, MyPastQueriesFragment.newInstance(
                    screenName,
                    pageTrackId,
                    triggerPoint,
                    triggerCategoryId,
                    fromFab,
                    autoFunnelTrackId,
                    project360PageName,
                    serviceType
                ))
                .commit()
        }
    }

     /**
      * Always 1, giving a single column.
      */
     fun getSpanCount() = 1
}
