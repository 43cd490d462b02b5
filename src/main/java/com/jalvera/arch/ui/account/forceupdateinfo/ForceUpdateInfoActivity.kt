/*
 * Shows a blocking screen that asks the user to update their info, with behaviour split by an
 * owner flag restored from the intent extras. Owners can refetch the info from the primary button;
 * others are sent into the same logout flow as the secondary button. Logout goes through a
 * confirmation dialog, then LogoutActivity through a result launcher. On RESULT_OK the activity
 * registers the device with a fresh messaging token, resets a feature flag, opens the homepage and
 * finishes. Pairs from resultLiveData decide whether to finish or to show an alert.
 */
package com.jalvera.arch.ui.account.forceupdateinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.google.firebase.messaging.FirebaseMessaging
import com.jalvera.R
import com.jalvera.arch.harmony.LogoutActivity
import com.jalvera.arch.util.extension.showToast
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.ActivityForceUpdateInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ForceUpdateInfoActivity : Hilt_ForceUpdateInfoActivity() {
    private val viewModel: ForceUpdateInfoViewModel by viewModels()
    private lateinit var binding: ActivityForceUpdateInfoBinding

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. Any result other than RESULT_OK leaves the user on this screen.
     */
    private val logoutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The token arrives asynchronously, so registerDevice may run after the navigation and
            // finish below have already happened.
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                viewModel.registerDevice(it, JalveraServicesFactory.getPlatform(this))
            }
            viewModel.resetFeatureFlag()
            legacyAppNavigatorProvider.navigateToHomepage(this)
            finish()
        }
    }

    /**
     * Built lazily once and reused, so repeated logout taps show the same dialog instance.
     */
    private val logoutDialog: JalveraDialogFragment by lazy {
        viewModel.buildLogoutDialog().build().apply {
            setDialogListener(object : JalveraDialogFragment.JalveraDialogFragmentSimpleListener() {
                override fun onInputsConfirmed(
                    inputType: String?,
                    inputList: ArrayList<*>?,
                    bundle: String?
                ) {
                    // Only input equal to confirmText starts the logout. Any other input does
                    // nothing here.
                    if (inputType == viewModel.confirmText) {
                        val intent = LogoutActivity.createIntent(this@ForceUpdateInfoActivity)
                        logoutLauncher.launch(intent)
                    }
                }
            })
        }
    }

    var resumed = false

    /**
     * @return the ID of the class's layout resource (i.e. `R.layout.some_layout`)
     */
    override fun getLayoutId(): Int {
        return R.layout.E0
    }

    override fun getMenuResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtilities.resetStatusBarColor(this)
        // The extras, which carry the isOwner flag put by newIntent, are handed over before
        // binding so that the owner checks below have a value.
        viewModel.restoreOwnerState(intent.extras)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setViewModel(viewModel)
        binding.primaryButton.setOnClickListener {
            onUpdateInfoClicked()
        }
        binding.secondaryButton.setOnClickListener {
            showLogoutConfirmation()
        }
        // second is checked before first. For example, (false, true) finishes, (false, false)
        // shows the alert, and (true, false) does nothing.
        viewModel.resultLiveData.observe(this) {
            when {
                it.second -> {
                    // owner is nullable, so a null owner is treated like false and gets no toast.
                    if (viewModel.owner == true) {
                        // The duration 1 is Toast.LENGTH_LONG.
                        showToast(
                            getString(R.string.dh),
                            1
                        )
                    }
                    finish()
                }
                !it.first -> {
                    if (viewModel.owner == true) {
                        binding.topAlert.showAlert(true, false)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // finishAffinity closes this activity and those below it in the task, so back leaves the
        // app instead of returning to an earlier screen.
        finishAffinity()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including the first.
        viewModel.submitEdrAction(ForceUpdateInfoEdrAction.VIEWED)
        if (resumed) {
            // Only resumes after the first one refetch the info
            viewModel.fetchForceUpdateInfo(true)
        } else {
            // resumed is not saved in instance state, so after recreation the first resume skips
            // the refetch again.
            resumed = true
        }
    }

    private fun showLogoutConfirmation() {
        viewModel.submitEdrAction(ForceUpdateInfoEdrAction.LOGOUT_CLICKED)
        logoutDialog.show(supportFragmentManager, "logoutConfirmation")
    }

    private fun onUpdateInfoClicked() {
        // A non-owner tapping the primary button gets the logout dialog, logged as LOGOUT_CLICKED
        // rather than as an update click.
        if (viewModel.owner == true) {
            viewModel.submitEdrAction(ForceUpdateInfoEdrAction.ALREADY_UPDATE_INFO_CLICKED)
            viewModel.fetchForceUpdateInfo(false)
        } else {
            showLogoutConfirmation()
        }
    }

    companion object {
        fun newIntent(context: Context, isOwner: Boolean): Intent =
            Intent(context, ForceUpdateInfoActivity::class.java).putExtra("isOwner", isOwner)
    }
}
