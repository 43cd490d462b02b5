/*
 * Hosts the screen where a user spends one of their vehicle damage inquiry packages. A caller
 * builds the launch Intent with newIntent, onCreate reads those extras back and hands them to
 * VehicleDamageUsePackageFragment, and the fragment does the rest. The extra keys written in
 * newIntent and read in onCreate must match character for character. On the first creation the
 * fragment is placed into the layout container.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.jalvera.R
import com.jalvera.model.vehicleinquiry.response.HasPackageResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VehicleDamageUsePackageActivity : Hilt_VehicleDamageUsePackageActivity() {

    companion object {
        /**
         * Stores every argument as an Intent extra under its own key. The plate key ends in a
         * space, and onCreate reads it with that same trailing space. Extras may be null here;
         * onCreate turns the null strings into defaults.
         */
        fun newIntent(
            context: Context,
            hasPackageResponse: HasPackageResponse?,
            plateOrChassis: String,
            inquiryType: String,
            serviceType: String,
            callingScreenName: String?,
            trackId: String?,
            triggerPoint: String?,
            triggerCategoryId: String?,
            fromFab: Boolean?,
            funnelTrackId: String?,
            project360PageName:String?,
            queryTransactionId: String?
        ): Intent {
            val intent = Intent(context, VehicleDamageUsePackageActivity::class.java)
            intent.putExtra("bundle_has_package_response", hasPackageResponse)
            intent.putExtra("bundle_plate_or_chassis ", plateOrChassis)
            intent.putExtra("bundle_inquiry_type", inquiryType)
            intent.putExtra("bundle_service_type", serviceType)
            intent.putExtra("bundle_screen_name", callingScreenName)
            intent.putExtra("BUNDLE_PAGE_TRACK_ID", trackId)
            intent.putExtra("BUNDLE_TRIGGER_POINT", triggerPoint)
            intent.putExtra("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
            // fromFab is a nullable Boolean. A null value is read back by getBooleanExtra as the
            // default false.
            intent.putExtra("BUNDLE_FROM_FAB", fromFab)
            intent.putExtra("BUNDLE_AUTO_FUNNEL_TRACK_ID", funnelTrackId)
            intent.putExtra("bundle_project360_page_name", project360PageName)
            intent.putExtra("BUNDLE_QUERY_TRANSACTION_ID", queryTransactionId)
            return intent
        }
    }

    override fun getMenuResId(): Int = 0


    override fun getLayoutId(): Int = R.layout.F0

    override fun getTitleResId(): Int = R.string.PK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment with its arguments, and a second replace would build a fresh one over it.
        if (savedInstanceState == null) {
            // The !! throws if the package response extra is absent, and the later cast throws if
            // the Parcelable is some other type.
            val hasPackageResponse = intent.getParcelableExtra<Parcelable>(
                "bundle_has_package_response"
            )!!
            // Missing strings become "" because the fragment's newInstance takes non-null Strings
            // for these. The last three stay nullable because newInstance accepts null for them.
            val plateOrChassis = intent.getStringExtra("bundle_plate_or_chassis ") ?: ""
            val inquiryType = intent.getStringExtra("bundle_inquiry_type") ?: ""
            val serviceType = intent.getStringExtra("bundle_service_type") ?: ""
            val callingScreenName = intent.getStringExtra("bundle_screen_name") ?: ""
            val trackId = intent.getStringExtra("BUNDLE_PAGE_TRACK_ID") ?: ""
            val triggerPoint = intent.getStringExtra("BUNDLE_TRIGGER_POINT") ?: ""
            val triggerCategoryId = intent.getStringExtra("BUNDLE_TRIGGER_CATEGORY_ID") ?: ""
            val fromFab = intent.getBooleanExtra("BUNDLE_FROM_FAB", false)
            val funnelTrackId = intent.getStringExtra("BUNDLE_AUTO_FUNNEL_TRACK_ID")
            val project360PageName = intent.getStringExtra("bundle_project360_page_name")
            val queryTransactionId = intent.getStringExtra("BUNDLE_QUERY_TRANSACTION_ID")

            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.am,
                    VehicleDamageUsePackageFragment.newInstance(

                        hasPackageResponse = hasPackageResponse as HasPackageResponse,
                        plateOrChassis = plateOrChassis,
                        inquiryType = inquiryType,
                        serviceType = serviceType,
                        callingScreenName = callingScreenName,
                        trackId = trackId,
                        triggerPoint = triggerPoint,
                        triggerCategoryId = triggerCategoryId,
                        fromFab = fromFab,
                        funnelTrackId = funnelTrackId,
                        project360PageName=project360PageName,
                        queryTransactionId = queryTransactionId
                    )
                )
                .commit()
        }
    }
}
