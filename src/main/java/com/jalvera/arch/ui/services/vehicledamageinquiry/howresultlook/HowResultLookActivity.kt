/*
 * Shows an example of what a vehicle damage or vehicle detail inquiry result looks like, choosing
 * the title, description and remote example image by the service type in the launching Intent.
 * Callers build that Intent with newIntent. onCreate inflates the data-bound layout, copies the
 * extras into fields, tracks the screen, then fills the views, so updateContent relies on
 * serviceType having been read first. The menu's new-query action starts
 * VehicleDamageInquiryActivity with the tracking values this screen received.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.howresultlook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity
import com.jalvera.arch.util.volley.GAHelper
import com.jalvera.base.ApiApplication
import com.jalvera.databinding.ActivityHowResultLookBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HowResultLookActivity : Hilt_HowResultLookActivity() {

    /**
     * Assigned in onCreate before any other method uses it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHowResultLookBinding
    private var screenName: String? = null
    private var serviceType: String? = null
    private var pageTrackId: String? = null
    private var triggerPoint: String? = null
    private var triggerCategoryId: String? = null
    private var fromFab: Boolean? = null
    private var project360PageName: String? = null
    private var pageName: String? = null
    private var trackingScreenName: String? = null

    /**
     * Any serviceType other than exactly "VEHICLE_DAMAGE", including null, falls to the vehicle
     * detail strings and image, because the nullable String equals extension returns false for
     * null instead of throwing.
     */
    private fun updateContent() {
        if (supportActionBar != null) {
            title = if (serviceType.equals("VEHICLE_DAMAGE")) {
                resources.getString(R.string.vehicle_damage_inquiry_title)
            } else {
                resources.getString(R.string.vehicle_detail_inquiry_title)
            }
        }

        binding.titleText.text =
            if (serviceType.equals("VEHICLE_DAMAGE")) {
                getString(R.string.vehicle_damage_inquiry_result_description)
            } else {
                getString(R.string.vehicle_detail_inquiry_result_description)
            }

        val imageUrl =
            if (serviceType.equals("VEHICLE_DAMAGE")) {
                "http://static.example/assets/mobile/common/vehicle_damage_inquiry_query_example.png"
            } else {
                "http://static.example/assets/mobile/common/vehicle_detail_inquiry_query_example.png"
            }

        // Picasso loads asynchronously, so the view can stay empty until the image arrives.
        Picasso.get()
            .load(imageUrl)
            .into(binding.iconImage)

    }

    /**
     * The keys read here must match those written by newIntent; a missing extra leaves its field
     * null, except fromFab, which becomes false.
     */
    private fun readIntentExtras() {
        intent?.let {
            screenName = it.getStringExtra("bundle_screen_name")
            serviceType = it.getStringExtra("bundle_service_type")
            pageTrackId = it.getStringExtra("BUNDLE_PAGE_TRACK_ID")
            triggerPoint = it.getStringExtra("BUNDLE_TRIGGER_POINT")
            triggerCategoryId = it.getStringExtra("BUNDLE_TRIGGER_CATEGORY_ID")
            fromFab = it.getBooleanExtra("BUNDLE_FROM_FAB", false)
            project360PageName = it.getStringExtra("bundle_project360_page_name")
        }

        // Example: triggerPoint "ServicesMenu" gives "ServicesBuying" whatever project360PageName
        // is; any other trigger gives "ClassifiedDetailPage" when project360PageName is null or
        // empty, otherwise "ClassifiedDetailPageBuying".
        pageName = when {
            triggerPoint == "ServicesMenu" -> "ServicesBuying"
            project360PageName.isNullOrEmpty() -> "ClassifiedDetailPage"
            else -> "ClassifiedDetailPageBuying"
        }

        // Example: triggerPoint null with fromFab true gives "ClassifiedDetailFAB"; with fromFab
        // false it gives "ClassifiedDetailPage".
        trackingScreenName = when (triggerPoint) {
            "ServicesMenu" -> "ServicesMenu"
            else -> if (fromFab == true) {
                "ClassifiedDetailFAB"
            } else {
                "ClassifiedDetailPage"
            }
        }
    }

    /**
     * Turns a missing screen name into an empty string and stores it, so later reads of the field
     * also see "" rather than null.
     */
    fun getScreenName(): String {
        if (screenName == null) {
            screenName = ""
        }
        return screenName ?: ""
    }

    companion object {
        fun newIntent(
            context: Context,
            serviceType: String,
            screenName: String?,
            pageTrackId: String?,
            triggerPoint: String?,
            triggerCategoryId: String?,
            fromFab: Boolean?,
            autoFunnelTrackId: String?,
            project360PageName: String?
        ): Intent {
            return Intent(context, HowResultLookActivity::class.java).apply {
                putExtra("bundle_service_type", serviceType)
                putExtra("bundle_screen_name", screenName)
                putExtra("BUNDLE_PAGE_TRACK_ID", pageTrackId)
                putExtra("BUNDLE_TRIGGER_POINT", triggerPoint)
                putExtra("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
                putExtra("BUNDLE_FROM_FAB", fromFab)
                putExtra("BUNDLE_AUTO_FUNNEL_TRACK_ID", autoFunnelTrackId)
                putExtra("bundle_project360_page_name", project360PageName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_how_result_look
        )
        readIntentExtras()

        // Tracking runs only on a fresh start, not when the activity is recreated with saved
        // state, so a rotation does not count the screen twice.
        savedInstanceState ?: run {
            GAHelper.initAndTrackScreen(
                this,
                (application as? ApiApplication)?.analyticsTracker
            )
        }

        updateContent()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_how_result_look, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The new-query item launches a new inquiry with this screen's stored values and null for the
     * last argument; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = item.itemId.let {
        if (it == R.id.action_new_query) {
            startActivity(
                VehicleDamageInquiryActivity.newIntent(
                    this,
                    screenName,
                    pageTrackId,
                    triggerPoint,
                    triggerCategoryId,
                    fromFab,
                    null
                )
            )
            false
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
