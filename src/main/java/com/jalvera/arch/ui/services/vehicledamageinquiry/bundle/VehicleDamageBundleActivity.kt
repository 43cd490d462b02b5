/*
 * Hosts the vehicle damage package screen. newIntent packs the vehicle value, inquiry and service
 * types and tracking values into intent extras under fixed keys. On first creation, onCreate reads
 * them back under the same keys and hands them to VehicleDamageBundleFragment. The options menu
 * offers a shortcut that opens VehicleDamageInquiryActivity directly.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.bundle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.jalvera.R
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class VehicleDamageBundleActivity : Hilt_VehicleDamageBundleActivity() {

    override fun getTitleResId() = R.string.NK

    override fun getLayoutResId() = R.layout.F0

     fun getSecondaryLayoutResId() = 0

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.o, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Selecting this item opens VehicleDamageInquiryActivity on top of this screen and
            // returns false, so the event is reported as not consumed; every other item goes to
            // the superclass.
            R.id.A -> {
                startActivity(VehicleDamageInquiryActivity.newIntent(this))
                false
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    @Suppress("KDocUnresolvedReference")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when there is no saved state. After recreation the fragment manager restores
        // the existing fragment, so skipping the transaction avoids building a second instance.
        if (savedInstanceState == null) {
            // Missing string extras become empty strings because newInstance takes non-null values
            // for its first seven arguments, while the last three stay nullable. A missing or null
            // BUNDLE_FROM_FAB reads as false.
            supportFragmentManager.beginTransaction().replace(
                R.id.am,
                VehicleDamageBundleFragment.Companion.newInstance(
                    intent.getStringExtra("bundle_plate_or_chassis") ?: "",
                    intent.getStringExtra("bundle_inquiry_type") ?: "",
                    intent.getStringExtra("bundle_service_type") ?: "",
                    intent.getStringExtra("bundle_screen_name") ?: "",
                    intent.getStringExtra("BUNDLE_PAGE_TRACK_ID") ?: "",
                    intent.getStringExtra("BUNDLE_TRIGGER_POINT") ?: "",
                    intent.getStringExtra("BUNDLE_TRIGGER_CATEGORY_ID") ?: "",
                    intent.getBooleanExtra("BUNDLE_FROM_FAB", false),
                    intent.getStringExtra("BUNDLE_AUTO_FUNNEL_TRACK_ID"),
                    intent.getStringExtra("bundle_project360_page_name"),
                    intent.getStringExtra("BUNDLE_QUERY_TRANSACTION_ID")
                )
            ).commit()
        }
    }

    companion object {

        @Suppress("LongParameterList")
        fun newIntent(
            context: Context,
            plateOrChassis: String,
            inquiryType: String,
            serviceType: String,
            callingScreenName: String?,
            pageTrackId: String?,
            triggerPoint: String?,
            triggerCategoryId: String?,
            fromFab: Boolean?,
            autoFunnelTrackId: String?,
            project360PageName: String?,
            queryTransactionId: String?
        ): Intent {
            // Each key written here must match the one read in onCreate. Null values are stored as
            // null extras and come back there as empty strings or false.
            return Intent(context, VehicleDamageBundleActivity::class.java).apply {
                putExtra("bundle_plate_or_chassis", plateOrChassis)
                putExtra("bundle_inquiry_type", inquiryType)
                putExtra("bundle_service_type", serviceType)
                putExtra("bundle_screen_name", callingScreenName)
                putExtra("BUNDLE_PAGE_TRACK_ID", pageTrackId)
                putExtra("BUNDLE_TRIGGER_POINT", triggerPoint)
                putExtra("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
                putExtra("BUNDLE_FROM_FAB", fromFab)
                putExtra("BUNDLE_AUTO_FUNNEL_TRACK_ID", autoFunnelTrackId)
                putExtra("bundle_project360_page_name", project360PageName)
                putExtra("BUNDLE_QUERY_TRANSACTION_ID", queryTransactionId)
            }
        }
    }

}
