/*
 * Shows the permission menu and sends each tap to another screen. onCreateView inflates g1, binds
 * it and hands this fragment to the binding as its PermissionViewPro, so the layout's bound
 * actions call the open methods. Each of those methods either starts an activity directly or goes
 * through the inherited navigator.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.permission


import com.jalvera.arch.ui.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.jalvera.R
import com.jalvera.arch.ui.pro.navigationDrawer.MobileNotificationPermissionsActivityPro
import com.jalvera.arch.ui.pro.navigationDrawer.ReadUnreadInfoActivityPro
import com.jalvera.databinding.ActivityPermissionFragmentProBinding
import com.jalvera.feature.accountinformation.blockeduser.navigation.BlockedUserArg
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionFragmentPro : BaseFragment(), PermissionViewPro {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: ActivityPermissionFragmentProBinding

    @LayoutRes public override fun getLayoutResId(): Int = R.layout.g1

    override fun openPermissionSettings() {
        navigator.navigateToPrivacy(requireContext())
    }

    override fun openReadUnreadInfo() {
        // If the fragment is detached, activity is null and the tap is ignored.
        this.activity?.let {
            startActivity(ReadUnreadInfoActivityPro.newIntent(it))
        }
    }

    override fun openBlockedUsers() {
        navigator.openBlockedUsers(requireContext(), BlockedUserArg(getString(R.string.B1)))
    }

    override fun getTitle(): String {
            // The title is a fixed literal rather than a string resource.
            return "Ayarlar > İzinlerim"
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.g1, container, false)
        binding = ActivityPermissionFragmentProBinding.bind(view)
        binding.setPermissionView(this)

        return binding.root
    }

    override fun openNotificationPermissions() {
        this.activity?.let {
            startActivity(MobileNotificationPermissionsActivityPro.newIntent(it))
        }
    }
}
