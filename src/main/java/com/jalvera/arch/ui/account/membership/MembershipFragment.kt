/*
 * Shows the account membership menu and turns each tapped entry into a navigation or an activity
 * launch. When the view is created, the list gets its layout manager and then observes the view
 * model's menu items. Each list it receives replaces the adapter with a new one bound to
 * onMenuItemClick. QR login waits for a permission: PermissionUtils.requestPermission calls back
 * into onPermissionGranted, and onRequestPermissionsResult handles the system result, showing a
 * denial dialog that is wired to permissionLauncher. Change password is started for a result, and
 * an OK result makes the view model rebuild the menu.
 */
package com.jalvera.arch.ui.account.membership

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.api.entities.core.domain.UserSignInCapabilities
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordActivity
import com.jalvera.arch.ui.publishing.eids.EidsActivity
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity
import com.jalvera.arch.util.device.PermissionUtils
import com.jalvera.databinding.FragmentAboutBinding
import com.jalvera.feature.accountinformation.blockeduser.navigation.BlockedUserArg
import com.jalvera.feature.accountinformation.personalinformation.navigation.PersonalInformationArg
import com.jalvera.feature.accountinformation.twofactorverification.navigation.TwoFactorVerificationArg
import com.jalvera.model.account.base.entity.OtherListItem
import com.jalvera.ui.browsing.BrowsingQrSearchActivity
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MembershipFragment : Hilt_MembershipFragment<FragmentAboutBinding, MermbershipViewModel>(),
    PermissionUtils.PermissionGrantedListener {
    /**
     * A new adapter is assigned on every menu emission, and reading this field before the first
     * list arrives throws because it is lateinit.
     */
    lateinit var adapter: MembershipAdapter

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onPermissionResult(it)
        }

    /**
     * Only RESULT_OK rebuilds the menu; a cancelled or any other result leaves the list unchanged.
     */
    private fun onResultRefresh(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refreshMenuItems()
        }
    }

    /**
     * The result itself is never read; coming back through this launcher just repeats the
     * permission request with this fragment as the listener.
     */
    private fun onPermissionResult(result: ActivityResult) {
        PermissionUtils.requestPermission(activity, this)
    }


    private fun setupRecyclerView() {
        binding.get().recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }


    private fun observeMenuItems() {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack duplicate observers.
        viewModel.menuItems.observe(this.viewLifecycleOwner) { items ->
            onMenuItemsChanged(items)
        }
    }

    private fun onMenuItemsChanged(items: List<OtherListItem>) {
        // A fresh adapter is built for each list instead of updating the old one, so every
        // emission, such as the rebuild after a password change, resets all rows.
        adapter = MembershipAdapter(items) { item ->
            onMenuItemClick(item)
        }
        binding.get().recyclerView.adapter = adapter
    }

    private fun onMenuItemClick(item: OtherListItem) {
        // Entries without their own branch fall into else and do nothing when tapped.
        when (item) {
            OtherListItem.PERSONAL_INFO -> {
                getNavigator().openPersonalInformation(
                    context, PersonalInformationArg(getString(R.string.personal_information_title))
                )
            }
            OtherListItem.QR_LOGIN -> {
                onQrLoginClick()
            }
            OtherListItem.CHANGE_PASSWORD -> {
                openChangePassword()
            }
            OtherListItem.DELETE_ACCOUNT -> openDeleteAccount()
            OtherListItem.PHONE_INFO -> {
                startActivity(
                    MobileApprovementActivity.newIntent(requireContext(), 1, null, false, "", "")
                )
            }

            OtherListItem.TWO_FACTOR_PREFERENCE -> {
                // Skips navigation when the fragment has no context, rather than throwing as
                // requireContext would.
                if (context != null) {
                    getNavigator().openTwoFactorVerification(context, TwoFactorVerificationArg("TWO_FACTOR_PREFERENCE"))
                }
            }
            OtherListItem.EIDS_VERIFICATION -> openEidsVerification()
            OtherListItem.BLOCK_USERS -> {
                getNavigator().openBlockedUsers(requireContext(), BlockedUserArg("BLOCK_USERS"))
            }
            else -> {}
        }
    }

    override fun getViewModelClass(): Class<MermbershipViewModel> {
        return MermbershipViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_about
    }

    fun openDeleteAccount() {
        val intent = InAppBrowserActivity.createTitleBackIntent(
            requireContext(),
            getString(R.string.delete_account_title),
            getString(R.string.delete_account_url),
            true
        )
        startActivity(intent)
    }

    private fun onQrLoginClick() {
            // This does not open the scanner itself; the scanner is opened from
            // onPermissionGranted or from onRequestPermissionsResult.
            PermissionUtils.requestPermission(activity, this)
    }

    /**
     * The permission type is ignored, so any grant reported here opens the QR login scan with the
     * QR login title.
     */
    override fun onPermissionGranted(type: PermissionUtils.PermissionType?) {
        getNavigator().openQrSearch(
            requireActivity(),
            BrowsingQrSearchActivity.QR_LOGIN_ACTION,
            getString(R.string.qr_login_title))
    }

    fun openChangePassword() {
        // The flow is chosen from the cached sign-in capabilities. A non-empty list without
        // REGULAR opens the forget-password screen with flags false, true, true. A null list, an
        // empty list, or any list containing REGULAR opens direct change password.
        val signInCapabilities = viewModel?.signInCapabilities
        val userHasRegularCapability =
            signInCapabilities?.contains(UserSignInCapabilities.REGULAR) == true
        val intent = if (!signInCapabilities.isNullOrEmpty() && !userHasRegularCapability) {
            MyAccountForgetPasswordActivity.newIntent(requireContext(), false, true, true)
        } else {
            MyAccountForgetPasswordActivity.newIntentForDirectChangePassword(requireContext())
        }

        changePasswordLauncher.launch(intent)
    }

    /**
     * Declared below its first use, but it is still a property initializer and is registered at
     * construction.
     */
    private val changePasswordLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onResultRefresh(it) }

    fun openEidsVerification() {
        // With ?., neither the intent nor its requireContext call is evaluated when the context is
        // null, so nothing is started.
        context?.startActivity(
            EidsActivity.newIntent(
                requireContext(),
                EidsActivityStartRoute.MY_ACCOUNT,
                null,
                null,
                null
            )
        )
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Handles only request code 1 with at least one grant result, and reads just the first
        // entry. Other codes and empty results go to the superclass.
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getNavigator().openQrSearch(
                    requireActivity(),
                    BrowsingQrSearchActivity.QR_LOGIN_ACTION,
                    getString(R.string.qr_login_title)
                )            } else {
                // On denial, the dialog receives permissionLauncher, so a launch made through it
                // returns to onPermissionResult.
                PermissionUtils.showPermissionDeniedDialog(
                    requireActivity().supportFragmentManager,
                    requireContext(),
                    permissionLauncher,
                    "MemberShipFragment"
                )            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set before observing, so the list is ready when the first adapter
        // is attached.
        setupRecyclerView()
        observeMenuItems()
    }
}
