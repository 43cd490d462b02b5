/*
 * Hosts the vehicle inquiry result fragment and is started through one of three intent builders,
 * one for each entry route: after payment, from a package, or from history. Each builder writes a
 * route flag plus the shared tracking extras. onCreate reads those flags back to pick a toolbar
 * title and to choose which fragment factory receives which extras. The title is set on every
 * creation that has extras, but the fragment is only added when there is no saved state.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.display

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.R
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleDataDisplayType.DisplayType
import com.jalvera.model.vehicleinquiry.entity.VehicleInquiryDisplayModel.PackageSummary
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class VehicleInquiryResultDisplayActivity : Hilt_VehicleInquiryResultDisplayActivity() {
    /**
     * Fixed value, independent of the displayType read in onCreate.
     */
    fun getDisplayMode(): Int {
        return 1
    }

    /**
     * Default title, which onCreate replaces through setToolbarTitle whenever the intent has
     * extras.
     */
    override fun getTitleResId(): Int {
        return R.string.vK
    }

    /**
     * Stays null when the intent has no extras. Otherwise getInt yields 0 for a missing key, which
     * falls into the else branches of the title choice.
     */
    @DisplayType
    private var displayType: Int? = null

    override fun getLayoutResId(): Int = R.layout.S1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras at all, neither the title override nor the fragment transaction runs, so
        // the default title stays and no fragment is added.
        intent.extras?.run {
            displayType = getInt("BUNDLE_DISPLAY_TYPE")
            // Any of the three route flags selects the vK/wK pair, otherwise ha/ia is used, and
            // within a pair display type 1 picks the first. Example: the package builder with
            // fromPackage false sets none of the flags, so display type 1 gives ha.
            setToolbarTitle(getString(
                if (getBoolean("BUNDLE_FROM_HISTORY", false) || getBoolean("BUNDLE_FROM_PAYMENT", false) || getBoolean("BUNDLE_FROM_PACKAGE", false)
                ) when (displayType) {
                    1 -> {
                        R.string.vK
                    }

                    else -> {
                        R.string.wK
                    }
                } else when (displayType) {
                    1 -> {
                        R.string.ha
                    }

                    else -> {
                        R.string.ia
                    }
                }
            ))

            // A recreated activity keeps its restored fragment, so building and replacing the
            // fragment again would duplicate work and reset fragment state.
            if (savedInstanceState != null) return@run

            // The two-argument getString returns the default when the key is absent or maps to
            // null, so screenName is non-null here and the !! below does not throw.
            val screenName = getString("BUNDLE_SCREEN_NAME", "")

            // History takes precedence over package, and every other case, including the payment
            // route, reaches the last branch; only the history builder sets BUNDLE_FROM_HISTORY.
            val fragment = when (getBoolean("BUNDLE_FROM_HISTORY")) {
                true -> {
                    // Built from the plate or chassis number, damage count and refund id instead
                    // of a package summary or payment id.
                    VehicleInquiryResultDisplayFragment.newInstance(
                        getString("BUNDLE_PLATE_OR_CHASSIS_NO", ""), getInt("BUNDLE_DAMAGE_COUNT"), getInt("BUNDLE_REFUND_ID"),
                        getInt("BUNDLE_DISPLAY_TYPE"), screenName!!, getString("BUNDLE_PAGE_TRACK_ID", ""),
                        getString("BUNDLE_TRIGGER_POINT", ""), getString("BUNDLE_TRIGGER_CATEGORY_ID", ""),
                        getBoolean("BUNDLE_FROM_FAB"), getString("BUNDLE_AUTO_FUNNEL_TRACK_ID", ""),
                        getString("BUNDLE_SERVICE_TYPE", ""), getString("BUNDLE_QUERY_TRANSACTION_ID", ""),
                        getString("bundle_project360_page_name", "")
                    )
                }

                false -> {
                    when (getBoolean("BUNDLE_FROM_PACKAGE")) {
                        true -> {
                            // getParcelable returns null when the package builder was given a null
                            // summary, and the factory takes that nullable result as is.
                            VehicleInquiryResultDisplayFragment.newInstance(
                                getInt("BUNDLE_DISPLAY_TYPE"),
                                getParcelable<PackageSummary>("BUNDLE_PACKAGE_SUMMARY"),
                                getBoolean("BUNDLE_FROM_PACKAGE"),
                                screenName!!,
                                getString("BUNDLE_PAGE_TRACK_ID", ""),
                                getString("BUNDLE_TRIGGER_POINT", ""),
                                getString("BUNDLE_TRIGGER_CATEGORY_ID", ""),
                                getBoolean("BUNDLE_FROM_FAB"),
                                getString("BUNDLE_AUTO_FUNNEL_TRACK_ID", ""),
                                getString("BUNDLE_PLATE_OR_CHASSIS_NO", ""),
                                getString("BUNDLE_SERVICE_TYPE", ""),
                                getString("BUNDLE_USAGE_ID", ""),
                                getString("BUNDLE_QUERY_TRANSACTION_ID", ""),
                                getString("bundle_project360_page_name", "")
                            )
                        }

                        false -> {
                            // Reached by the payment builder and also by the package builder when
                            // fromPackage is false; in that case BUNDLE_PAYMENT_ID was never
                            // written and the empty default is passed.
                            VehicleInquiryResultDisplayFragment.newInstance(
                                getInt("BUNDLE_DISPLAY_TYPE"),
                                getString("BUNDLE_PAYMENT_ID", ""),
                                getParcelable<PackageSummary>("BUNDLE_PACKAGE_SUMMARY"),
                                screenName!!,
                                getString("BUNDLE_PAGE_TRACK_ID", ""),
                                getString("BUNDLE_TRIGGER_POINT", ""),
                                getString("BUNDLE_TRIGGER_CATEGORY_ID", ""),
                                getBoolean("BUNDLE_FROM_FAB"),
                                getString("BUNDLE_AUTO_FUNNEL_TRACK_ID", ""),
                                getString("BUNDLE_PLATE_OR_CHASSIS_NO", ""),
                                getString("BUNDLE_SERVICE_TYPE", ""),
                                getString("BUNDLE_QUERY_TRANSACTION_ID", ""),
                                getString("bundle_project360_page_name", "")
                            )
                        }
                    }
                }
            }
            // Replace removes any fragment already in the R.id.W00 container before adding this
            // one.
            supportFragmentManager.beginTransaction().replace(R.id.W00, fragment).commit()
        }
    }

    /**
     * The builders share their extra keys with onCreate, so a key renamed in one place must be
     * renamed in both. The flag each builder sets decides the branch onCreate takes.
     */
    companion object {
        @JvmStatic
        fun newIntent(
            context: Context, displayType: Int, paymentId: String, packageSummary: PackageSummary?,
            screenName: String?,
            pageTrackId: String?,
            triggerPoint: String?,
            triggerCategoryId: String?,
            fromFab: Boolean?,
            autoFunnelTrackId: String?,
            serviceType: String?,
            plateOrChassisNo: String?,
            queryTransactionId: String?,
            project360PageName: String?
        ): Intent {
            val intent = Intent(context, VehicleInquiryResultDisplayActivity::class.java)
            // This flag only affects the title choice. Fragment selection still reaches the
            // payment branch because neither of the other flags is set.
            intent.putExtra("BUNDLE_FROM_PAYMENT", true)
            intent.putExtra("BUNDLE_PAYMENT_ID", paymentId)
            intent.putExtra("BUNDLE_DISPLAY_TYPE", displayType)
            intent.putExtra("BUNDLE_PACKAGE_SUMMARY", packageSummary)
            intent.putExtra("BUNDLE_SCREEN_NAME", screenName)
            intent.putExtra("BUNDLE_PAGE_TRACK_ID", pageTrackId)
            intent.putExtra("BUNDLE_TRIGGER_POINT", triggerPoint)
            intent.putExtra("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
            // If fromFab is null, getBoolean in onCreate yields false for this key.
            intent.putExtra("BUNDLE_FROM_FAB", fromFab)
            intent.putExtra("BUNDLE_AUTO_FUNNEL_TRACK_ID", autoFunnelTrackId)
            intent.putExtra("BUNDLE_PLATE_OR_CHASSIS_NO", plateOrChassisNo)
            intent.putExtra("BUNDLE_SERVICE_TYPE", serviceType)
            intent.putExtra("BUNDLE_QUERY_TRANSACTION_ID", queryTransactionId)
            intent.putExtra("bundle_project360_page_name", project360PageName)
            return intent
        }

        @JvmStatic
        fun newIntent(
            context: Context, displayType: Int, packageSummary: PackageSummary?,
            fromPackage: Boolean, screenName: String?,
            pageTrackId: String?,
            triggerPoint: String?,
            triggerCategoryId: String?,
            fromFab: Boolean?,
            autoFunnelTrackId: String?,
            serviceType: String?,
            plateOrChassisNo: String?,
            usageId: String?,
            queryTransactionId: String?,
            project360PageName: String?
        ): Intent {
            val intent = Intent(context, VehicleInquiryResultDisplayActivity::class.java)
            intent.putExtra("BUNDLE_DISPLAY_TYPE", displayType)
            intent.putExtra("BUNDLE_PACKAGE_SUMMARY", packageSummary)
            // Written from the parameter rather than as true, so a false value sends onCreate to
            // the payment branch with no payment id and to the ha/ia title pair.
            intent.putExtra("BUNDLE_FROM_PACKAGE", fromPackage)
            intent.putExtra("BUNDLE_SCREEN_NAME", screenName)
            intent.putExtra("BUNDLE_PAGE_TRACK_ID", pageTrackId)
            intent.putExtra("BUNDLE_TRIGGER_POINT", triggerPoint)
            intent.putExtra("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
            intent.putExtra("BUNDLE_FROM_FAB", fromFab)
            intent.putExtra("BUNDLE_AUTO_FUNNEL_TRACK_ID", autoFunnelTrackId)
            intent.putExtra("BUNDLE_SERVICE_TYPE", serviceType)
            intent.putExtra("BUNDLE_PLATE_OR_CHASSIS_NO", plateOrChassisNo)
            // Only this builder writes BUNDLE_USAGE_ID, and only the package branch of onCreate
            // reads it.
            intent.putExtra("BUNDLE_USAGE_ID", usageId)
            intent.putExtra("BUNDLE_QUERY_TRANSACTION_ID", queryTransactionId)
            intent.putExtra("bundle_project360_page_name", project360PageName)
            return intent
        }

        @JvmStatic
        fun newIntent(
            context: Context, displayType: Int, plateOrChassisNo: String?, damageCountStr: Int?,
            refundId: Int, screenName: String?, pageTrackId: String?, triggerPoint: String?, triggerCategoryId: String?, fromFab: Boolean?, serviceType: String?,
            autoFunnelTrackId: String?, project360PageName: String?
        ): Intent {
            val intent = Intent(context, VehicleInquiryResultDisplayActivity::class.java)
            // Takes precedence over every other flag in onCreate, so this route always builds the
            // history fragment.
            intent.putExtra("BUNDLE_FROM_HISTORY", true)
            intent.putExtra("BUNDLE_PLATE_OR_CHASSIS_NO", plateOrChassisNo)
            // A null damage count makes getInt in onCreate return 0.
            intent.putExtra("BUNDLE_DAMAGE_COUNT", damageCountStr)
            intent.putExtra("BUNDLE_REFUND_ID", refundId)
            intent.putExtra("BUNDLE_DISPLAY_TYPE", displayType)
            intent.putExtra("BUNDLE_SCREEN_NAME", screenName)
            intent.putExtra("BUNDLE_PAGE_TRACK_ID", pageTrackId)
            intent.putExtra("BUNDLE_TRIGGER_POINT", triggerPoint)
            intent.putExtra("BUNDLE_TRIGGER_CATEGORY_ID", triggerCategoryId)
            intent.putExtra("BUNDLE_FROM_FAB", fromFab)
            intent.putExtra("BUNDLE_SERVICE_TYPE", serviceType)
            intent.putExtra("BUNDLE_AUTO_FUNNEL_TRACK_ID", autoFunnelTrackId)
            intent.putExtra("bundle_project360_page_name", project360PageName)
            return intent
        }
    }
}
