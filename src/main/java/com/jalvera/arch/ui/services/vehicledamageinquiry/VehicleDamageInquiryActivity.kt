/*
 * Hosts one VehicleDamageInquiryFragment in a single container. On first creation, showFragment
 * reads the launch extras written by the companion newIntent overloads, substitutes a generated
 * page track id when none is given, and installs the fragment. After recreation, the activity
 * takes the fragment the FragmentManager restored instead. When a new intent arrives, it either
 * refreshes that fragment's price or, on the TOGG platform, opens a page through the legacy
 * navigator. Each newIntent overload sets a different subset of the extras, and any extra it
 * leaves out reads back as null, or as false for the flag.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.common.bridge.Platform
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public class VehicleDamageInquiryActivity : Hilt_VehicleDamageInquiryActivity() {
    /**
     * Must be assigned before onNewIntent runs on a non-TOGG platform, because that path reads it.
     */
    internal lateinit var vehicleDamageInquiryFragment: VehicleDamageInquiryFragment

    override fun getLayoutId(): Int {
        return R.layout.activity_vehicle_damage_inquiry
    }

    override fun getTitleResId(): Int {
        return R.string.vehicle_damage_inquiry_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means first creation. Otherwise the restored fragment is reused, because
        // replacing it would discard its state.
        if (savedInstanceState == null) {
            showFragment()
        } else {
            (supportFragmentManager.findFragmentById(R.id.vehicle_damage_inquiry_container) as? VehicleDamageInquiryFragment)?.let {
                // The safe cast leaves the field unassigned when the container holds no fragment
                // of this type.
                vehicleDamageInquiryFragment = it
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Outside TOGG, the existing fragment instance is reused and only its price is refreshed.
        // On TOGG, the navigator call is skipped entirely if the provider returns null.
        if (getAppConfigProvider().getPlatform() != Platform.TOGG) {
            vehicleDamageInquiryFragment.refreshInquiryPrice()
        } else {
            getLegacyAppNavigatorProvider()?.openAuto360Page(
                applicationContext, "AUTO_360_BUYING",
                "Oto360",
                "AUTO_360",
                "Al\u0131rken",
                null,
                "ServicesMenu",
                null, false
            )
        }
    }

    private fun showFragment() {
        // The fragment is created only when the activity has an intent, and the getters below read
        // that launch intent's extras.
        intent?.apply {
            val screenName = getStringExtra("bundle_screen_name")
            val project360PageName = getStringExtra("bundle_project360_page_name")
            val project360PageTitle = getStringExtra("bundle_project360_page_title")
            var pageTrackId = getStringExtra("BUNDLE_PAGE_TRACK_ID")
            val triggerPoint = getStringExtra("BUNDLE_TRIGGER_POINT")
            val triggerCategoryId = getStringExtra("BUNDLE_TRIGGER_CATEGORY_ID")
            // An absent flag reads as false.
            val fromFab = getBooleanExtra("BUNDLE_FROM_FAB", false)
            val autoFunnelTrackId = getStringExtra("BUNDLE_AUTO_FUNNEL_TRACK_ID")

            // A null or empty id is replaced by Utilities.generateUuid(), while a supplied id is
            // kept as it is.
            pageTrackId = if (!pageTrackId.isNullOrEmpty()) pageTrackId else Utilities.generateUuid()

            vehicleDamageInquiryFragment = VehicleDamageInquiryFragment.newInstance(
                screenName,
                project360PageName,
                project360PageTitle,
                pageTrackId,
                triggerPoint,
                triggerCategoryId,
                fromFab,
                autoFunnelTrackId
            )

            // commit schedules the transaction rather than running it at once. The field is
            // already set, so onNewIntent can use it before the fragment is attached.
            supportFragmentManager.beginTransaction().replace(R.id.vehicle_damage_inquiry_container, vehicleDamageInquiryFragment).commit()
        }
    }

    companion object {
        /**
         * Sets no extras, so showFragment passes nulls, false and a generated track id.
         */
        @JvmStatic
        public fun newIntent(context: Context): Intent {
            return Intent(context, VehicleDamageInquiryActivity::class.java)
        }

        /**
         * Sets only the screen name, and every other extra falls back to its default.
         */
        @JvmStatic
        public fun newIntent(context: Context, screenName: String?): Intent {
            return Intent(context, VehicleDamageInquiryActivity::class.java)
                .putExtra("bundle_screen_name", screenName)
        }

        /**
         * Sets only the funnel track id and the trigger point.
         */
        @JvmStatic
        public fun newIntent(context: Context, autoFunnelTrackId: String?, triggerPoint: String?): Intent {
            return Intent(context, VehicleDamageInquiryActivity::class.java)
                .putExtra("BUNDLE_AUTO_FUNNEL_TRACK_ID", autoFunnelTrackId)
                .putExtra("BUNDLE_TRIGGER_POINT", triggerPoint)
        }

        /**
         * Sets every extra except the two project360 ones. A null fromFab makes showFragment read
         * false.
         */
        @JvmStatic
        public fun newIntent(context: Context, screenName: String?, autoFunnelTrackId: String?, triggerPoint: String?, triggerCategoryId: String?, fromFab: Boolean?, pageTrackId: String?): Intent {
            return Intent(context, VehicleDamageInquiryActivity::class.java)
                .putExtra("bundle_screen_name", screenName)
                .putExtra("BUNDLE_AUTO_FUNNEL_TRACK_ID", autoFunnelTrackId)
                .putExtra("BUNDLE_TRIGGER_POINT", triggerPoint)
                .putExtra("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
                .putExtra("BUNDLE_FROM_FAB", fromFab)
                .putExtra("BUNDLE_PAGE_TRACK_ID", pageTrackId)
        }

        /**
         * Sets every extra that showFragment reads.
         */
        @JvmStatic
        public fun newIntent(context: Context, screenName: String?, project360PageName: String?, project360PageTitle: String?, autoFunnelTrackId: String?, triggerPoint: String?, triggerCategoryId: String?, fromFab: Boolean?, pageTrackId: String?): Intent {
            return Intent(context, VehicleDamageInquiryActivity::class.java)
                .putExtra("bundle_screen_name", screenName)
                .putExtra("bundle_project360_page_name", project360PageName)
                .putExtra("bundle_project360_page_title", project360PageTitle)
                .putExtra("BUNDLE_AUTO_FUNNEL_TRACK_ID", autoFunnelTrackId)
                .putExtra("BUNDLE_TRIGGER_POINT", triggerPoint)
                .putExtra("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
                .putExtra("BUNDLE_FROM_FAB", fromFab)
                .putExtra("BUNDLE_PAGE_TRACK_ID", pageTrackId)
        }
    }
}
