/*
 * Hosts the registration screen by placing a RegisterFragment into fl_content, built from the
 * extras the activity was started with. The companion object holds the extra keys and two intent
 * builders that write them. The fragment is read from those extras and added only on a fresh
 * start; after recreation the fragment manager restores the existing one.
 */
package com.jalvera.arch.ui.account.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.jalvera.R
import com.jalvera.base.UiUtilities
import com.jalvera.model.account.users.entity.UserRegisterRouteType
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class MyAccountRegisterActivity : Hilt_MyAccountRegisterActivity() {

    public override fun getMenuResId(): Int {
        // No Action
        return 0
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_my_account_register
    }

    private fun createRegisterFragment(): RegisterFragment {
        val bundleTrackId = intent.getStringExtra(BUNDLE_TRACK_ID)
        // Any missing extra comes back as null, and the casts to nullable types keep it null
        // instead of throwing.
        val bundleRouteType = intent.getParcelableExtra<Parcelable>(BUNDLE_ROUTE_TYPE) as UserRegisterRouteType?
        val bundleEdrParam = intent.getParcelableExtra<Parcelable>(BUNDLE_ROUTE_EDR_PARAM) as RegisterFunnelEdr?
        val bundleEmail = intent.getStringExtra(BUNDLE_E_MAIL)
        // Route params travel as a Serializable extra. Only a HashMap is taken; any other type, or
        // an exception while reading, leaves this null. The unchecked cast does not verify that
        // keys and values are Strings.
        var bundleRouteParams: HashMap<String, String>? = null
        try {
            intent.getSerializableExtra(BUNDLE_ROUTE_PARAMS).let {
                if (it is HashMap<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    bundleRouteParams = it as HashMap<String, String>
                }
            }
        } catch (ignored: Exception) {
            // No Action
        }
        return RegisterFragment.newInstance(bundleTrackId, bundleRouteType, bundleRouteParams, bundleEdrParam, bundleEmail)
    }

    /**
     * The action bar is hidden and the status bar reset before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        UiUtilities.resetStatusBarColor(this)
        super.onCreate(savedInstanceState)

        setupToolbar()
        // Only on a fresh start. On recreation the restored fragment is kept, so a second
        // RegisterFragment is not created over it.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_content, createRegisterFragment())
                    .commit()
        }
    }

    companion object {

        const val BUNDLE_TRACK_ID = "bundle_track_id"

        const val BUNDLE_ROUTE_TYPE = "bundle_route_type"

        const val BUNDLE_ROUTE_PARAMS = "bundle_route_params"

        const val BUNDLE_ROUTE_EDR_PARAM = "bundle_route_edr_param"

        const val BUNDLE_E_MAIL = "bundle_e_mail"

        @JvmStatic
        fun newIntent(context: Context, trackId: String): Intent {
            return Intent(context, MyAccountRegisterActivity::class.java)
                    .putExtra(BUNDLE_TRACK_ID, trackId)
        }

        @JvmStatic
        fun newIntent(context: Context, trackId: String? = null,
                      userRegisterRouteType: UserRegisterRouteType? = null,
                      routeParams: HashMap<String, String>? = null,
                      tracePageName: RegisterFunnelEdr? = null): Intent {
            return Intent(context, MyAccountRegisterActivity::class.java)
                    .putExtra(BUNDLE_TRACK_ID, trackId)
                    .putExtra(BUNDLE_ROUTE_PARAMS, routeParams)
                    .apply {
                        // The cast selects the Parcelable overload of putExtra, which matches the
                        // getParcelableExtra read in createRegisterFragment.
                        userRegisterRouteType?.let { putExtra(BUNDLE_ROUTE_TYPE, it as Parcelable) }
                        tracePageName?.let { putExtra(BUNDLE_ROUTE_EDR_PARAM, it) }
                    }
        }
    }
}
