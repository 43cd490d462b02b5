/*
 * Activity extensions for toasts, fragment transactions, typed activity starts and two entry
 * checks that read the signed-in user's info from the ApiApplication's userRepository. A screen
 * first calls isEntryHandled, which opens the vehicle package approval when a waiting package
 * needs a store owner's approval, and calls handleEntry only when that returned false. handleEntry
 * asks the force update use case about the tax number action and opens the force update info
 * screen only in hard mode. Both checks end without doing anything when the application is not an
 * ApiApplication, the user info is null or the activity is one of the screens that check excludes.
 */
@file:JvmName("ActivityExt")

package com.jalvera.arch.util.extension

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.ApprovalStatus
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.CheckForceUpdateInfoUseCase
import com.jalvera.arch.harmony.LogoutActivity
import com.jalvera.arch.ui.account.commitment.UserCommitmentActivity
import com.jalvera.arch.ui.account.forceupdateinfo.ForceUpdateInfoActivity
import com.jalvera.arch.ui.account.forceupdateinfo.ForceUpdateInfoViewModel
import com.jalvera.arch.ui.account.login.MyAccountLoginActivity
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity
import com.jalvera.base.ApiApplication
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.bridge.Platform
import com.jalvera.model.paris.entity.CheckForceUpdateInfoResponse
import com.jalvera.model.request.RequiredActionType
import com.jalvera.ui.supplementary.InAppBrowserActivity

/**
 * duration is unwrapped with !!, so a null duration throws NullPointerException before any toast
 * is made.
 */
fun Activity.showToast(message: CharSequence, duration: Int?) {
    Toast.makeText(this, message, duration!!).show()
}

/**
 * Adds the fragment over whatever the container already holds. A non-null tag also names a
 * back-stack entry, so Back removes the fragment, while a null tag leaves it off the back stack.
 * commitAllowingStateLoss lets this run after the state is saved, and the change can then be lost
 * on restore.
 */
fun AppCompatActivity.addFragment(
    fragment: Fragment,
    containerId: Int,
    tag: String? = null
) {
    supportFragmentManager.beginTransaction()
        .add(containerId, fragment, tag)
        .apply {
            tag?.let { addToBackStack(it) }
        }
        .commitAllowingStateLoss()
}

/**
 * Same as addFragment, except that replace first removes the fragments already in the container.
 */
fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    containerId: Int,
    tag: String? = null
) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, tag)
        .apply {
            tag?.let { addToBackStack(it) }
        }
        .commitAllowingStateLoss()
}

fun Activity.handleTaxNumberRequirement(legacyAppNavigator: LegacyAppNavigatorProvider, appConfig: AppConfigProvider) {
    // On the TOGG platform nothing is checked.
    if (appConfig.getPlatform() != Platform.TOGG) {
        (application as? ApiApplication)
            ?.takeIf {
                this@handleTaxNumberRequirement !is ForceUpdateInfoActivity
                        && this@handleTaxNumberRequirement !is LogoutActivity
                        && this@handleTaxNumberRequirement !is UserCommitmentActivity
            }
            ?.userRepository
            ?.myInfoWrapper
            ?.value
            ?.requiredActions
            ?.find { action -> action == RequiredActionType.ENTER_TAX_NUMBER }
            ?.let {
                (application as? ApiApplication)
                    ?.forceUpdateUseCase
                    ?.checkForceUpdateInfo(RequiredActionType.ENTER_TAX_NUMBER, object : CheckForceUpdateInfoUseCase.Callback {
                        override fun onForceUpdateInfoReceived(checkForceUpdateInfoResponse: CheckForceUpdateInfoResponse?) {
                            // Written on every response, so a null response clears the id held on
                            // ForceUpdateInfoViewModel's companion.
                            ForceUpdateInfoViewModel.requiredActionId = checkForceUpdateInfoResponse?.id
                            if (checkForceUpdateInfoResponse != null
                                && with(CheckForceUpdateInfoResponse) { checkForceUpdateInfoResponse.isHardMode }
                            ) {
                                // A response that is not hard mode opens nothing, and onError
                                // likewise leaves the screen as it is.
                                legacyAppNavigator.openForceUpdateInfo(
                                    this@handleTaxNumberRequirement,
                                    with(CheckForceUpdateInfoResponse) { checkForceUpdateInfoResponse.isOwner }

                                )
                            }
                        }

                        override fun onError(e: Error) {
                        }
                    })
            }
    }
}

/**
 * Returns true only when openVehiclePackageApproval was called. An excluded activity, a
 * non-ApiApplication app or null user info gives false.
 */
fun Activity.openPendingVehiclePackage(legacyAppNavigator: LegacyAppNavigatorProvider): Boolean {
    var isPendingVehiclePackageOpen = false

    (application as? ApiApplication)
        ?.takeIf {
            this@openPendingVehiclePackage !is UserCommitmentActivity
                    && this@openPendingVehiclePackage !is MyAccountLoginActivity
                    && this@openPendingVehiclePackage !is LogoutActivity
                    && this@openPendingVehiclePackage !is MyAccountActivity
                    && this@openPendingVehiclePackage !is InAppBrowserActivity
        }
        ?.userRepository
        ?.myInfoWrapper
        ?.value
        ?.let {
            // Example: a package with an approval page, status WAITING and isStoreOwner true opens
            // the approval. The same package with isStoreOwner null throws NullPointerException
            // from the !!, and with false the function returns false.
            if (it.vehiclePackage != null
                && it.vehiclePackage?.approvalPage != null
                && it.vehiclePackage?.approvalStatus == ApprovalStatus.WAITING
                && it.vehiclePackage?.isStoreOwner!!
            ) {
                isPendingVehiclePackageOpen = true
            }
            if (isPendingVehiclePackageOpen) {
                legacyAppNavigator.openVehiclePackageApproval(this, it.vehiclePackage, null)
            }
        }
    return isPendingVehiclePackageOpen
}

/**
 * The entry checks of a screen: true when the pending vehicle package approval was opened, in
 * which case the screen skips its other entry handling.
 */
fun Activity.isEntryHandled(legacyAppNavigator: LegacyAppNavigatorProvider): Boolean =
    openPendingVehiclePackage(legacyAppNavigator)

/** The entry handling that follows when isEntryHandled was false: the tax number requirement. */
fun Activity.handleEntry(legacyAppNavigator: LegacyAppNavigatorProvider, appConfig: AppConfigProvider) =
    handleTaxNumberRequirement(legacyAppNavigator, appConfig)

/**
 * reified T gives T::class.java at the call site. For example, startActivity<MyAccountActivity> {
 * putExtra("from", "home") } builds an explicit Intent for that class, applies the block, then
 * starts it.
 */
inline fun <reified T : Activity> Activity.startActivity(intentBuilder: Intent.() -> Unit = {}) {

    startActivity(Intent(this, T::class.java).apply(intentBuilder))
}
