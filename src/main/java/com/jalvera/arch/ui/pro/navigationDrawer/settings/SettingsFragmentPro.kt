/*
 * Shows the top settings menu and links to permissions, account settings, security, sharing and
 * tour settings. onCreateView binds layout G1 and sets this fragment as settingsView. It also
 * computes, once, the flag that shows the tour option, from the current feature flag value and the
 * current user info. Both come from injected use cases, whose fields must be set before
 * onCreateView runs.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.jalvera.R
import com.jalvera.arch.data.Resource
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.ui.pro.navigationDrawer.TourSettingsActivityPro
import com.jalvera.arch.ui.pro.navigationDrawer.permission.PermissionActivityPro
import com.jalvera.arch.ui.pro.navigationDrawer.security.SecurityActivityPro
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.databinding.ActivitySettingsFragmentProBinding
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.classifieds.entity.FeatureFlagModel
import com.jalvera.ui.accountmng.myaccount.AccountSettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragmentPro : Hilt_SettingsFragmentPro(), SettingsViewPro {

    lateinit var binding: ActivitySettingsFragmentProBinding

    @Inject
    lateinit var featureFlagUseCase: FeatureFlagUseCase

    @Inject
    lateinit var myInfoUseCase: MyInfoUseCase

    /**
     * Reads the observed feature flag's current value without subscribing. If no value is present
     * or its data is null, the result is null, which onCreateView treats as false.
     */
    private val virtualTourAvailable: Boolean?
        get() = (featureFlagUseCase.observeFeatureFlag().value as Resource<*>?)?.data?.let {
            (it as FeatureFlagModel).isVirtualTourAvailable
        }

    @LayoutRes public override fun getLayoutResId(): Int = R.layout.G1

    override fun getTitle(): String {
            return "Ayarlar"
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.G1, container, false)
        binding = ActivitySettingsFragmentProBinding.bind(view)
        binding.settingsView = this
        // Virtual tour option is shown only when the feature flag allows it and the user is not a vehicle pro store.
        binding.flag =
            this.virtualTourAvailable == true &&
                !UserCapabilityUtil.isVehicleProStore(myInfoUseCase.getMyInfo().value as MyInfoWrapper?)

        return binding.root
    }

    override fun openPermissions() {
        // A detached fragment has no activity, so the tap does nothing.
        this.activity?.let { activity ->
            startActivity(PermissionActivityPro.newIntent(activity))
        }
    }

    override fun openAccountSettings() {
        startActivity(Intent(context, AccountSettingsActivity::class.java))
    }

    override fun openSecurity() {
        // Builds the same intent that SecurityActivityPro.newIntent would.
        startActivity(Intent(context, SecurityActivityPro::class.java))
    }

    override fun shareApp() {
        navigator.navigateToShare(requireContext(), getString(R.string.e9))
    }

    override fun openTourSettings() {
        startActivity(Intent(context, TourSettingsActivityPro::class.java))
    }
}
