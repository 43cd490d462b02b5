/*
 * Runs a multi-step digital authentication flow inside one fragment container, and the ViewModel
 * drives it through LiveData signals. Each response from the ViewModel is turned into the next
 * fragment and stacked on top of the current one. Errors become either a dedicated error fragment
 * or a message dialog. The toolbar icons and the system back action branch on whichever fragment
 * currently fills the container: they step back through the ViewModel, call submitAuthentication,
 * or finish with a result.
 */
package com.jalvera.arch.ui.digitalauthentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jalvera.Configuration
import com.jalvera.R
import com.jalvera.arch.api.ErrorKind
import com.jalvera.arch.data.Error
import com.jalvera.arch.ui.digitalauthentication.datapermission.DataPermissionFragment
import com.jalvera.arch.ui.digitalauthentication.identityverification.IdentityVerificationFragment
import com.jalvera.arch.ui.digitalauthentication.namecheck.NameCheckFragment
import com.jalvera.arch.ui.digitalauthentication.selectbillresidence.SelectBillOrResidenceFragment
import com.jalvera.arch.ui.digitalauthentication.selectidentificationcard.SelectIdentificationCardFragment
import com.jalvera.arch.ui.digitalauthentication.stepintroduction.StepIntroductionFragment
import com.jalvera.arch.ui.digitalauthentication.stopauthinfo.StopAuthInfoFragment
import com.jalvera.arch.ui.digitalauthentication.success.DigitalAuthenticationSuccessFragment
import com.jalvera.arch.ui.digitalauthentication.waitingapprovel.WaitingApprovalFragment
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.base.Model
import com.jalvera.base.UiUtilities
import com.jalvera.common.feature.R as FeatureR
import com.jalvera.databinding.ActivityDigitalAuthenticationBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DigitalAuthenticationActivity : Hilt_DigitalAuthenticationActivity(), JalveraDialogFragment.JalveraDialogFragmentListener {

    /**
     * Assigned in onCreate by setContentView, so the click listeners and theme methods need
     * onCreate to have run first.
     */
    lateinit var binding: ActivityDigitalAuthenticationBinding
    val viewModel: DigitalAuthenticationViewModel by viewModels()

    companion object {
        // Returned by getLayoutResId and inflated through DataBindingUtil in onCreate.
        val LAYOUT_RES = R.layout.q0

        @JvmStatic
        fun newIntent(context: Context) = Intent(context, DigitalAuthenticationActivity::class.java)
    }

    /**
     * Hilt injects this during super.onCreate, so it is ready by the time any listener calls
     * submitAuthentication.
     */
    @Inject
    lateinit var model: Model

    override fun getLayoutResId() = LAYOUT_RES
    override fun getTitleResId() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        binding.setViewModel(viewModel)

        // The ViewModel receives lifecycle callbacks of this activity as an observer.
        lifecycle.addObserver(viewModel)

        bindClickListeners()
        observeViewModel()

        // The flow always starts on StopAuthInfoFragment. Later steps are added on top of it in
        // the same container.
        addFragment(StopAuthInfoFragment.newInstance(), R.id.If)
    }

    private fun bindClickListeners() {
        binding.firstImageView.setOnClickListener { handleBackPress() }
        binding.secondImageView.setOnClickListener { handleCloseAction() }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Every observer below clears its own value before acting. This stops a value that is
            // still held from firing again when the observer re-subscribes. Setting null makes the
            // observer fire once more, and the null check skips that call.
            responseLiveData.observe(this@DigitalAuthenticationActivity) { response ->
                response?.let {
                    responseLiveData.value = null
                    navigateToNextFragment(it)
                }
            }

            errorLiveData.observe(this@DigitalAuthenticationActivity) { error ->
                error?.let {
                    errorLiveData.value = null

                    // The error title is parsed as a numeric code and paired with the stored auth
                    // response to choose a specific error screen.
                    val errorFragment = DigitalAuthenticationSpecificErrorCodes.Companion.createErrorFragment(
                        viewModel.authResponse,
                        it.title?.toLong(),
                        it.detail
                    )

                    // A null result means the code has no dedicated screen, so the generic dialog
                    // is shown instead.
                    if (errorFragment == null) {
                        showErrorDialog(it)
                    } else {
                        // This replaces the current fragment rather than adding on top of it, and
                        // it is tagged with the fragment's class name.
                        this@DigitalAuthenticationActivity.replaceFragment(errorFragment, R.id.If, errorFragment.javaClass.name)
                    }
                }
            }

            finalizeLiveData.observe(this@DigitalAuthenticationActivity) { shouldFinalize ->
                shouldFinalize?.let {
                    finalizeLiveData.value = null
                    // A finalize signal ends the flow in the same way as the exit dialog's confirm
                    // button.
                    submitAuthentication()
                }
            }

            logoutLiveData.observe(this@DigitalAuthenticationActivity) { shouldLogout ->
                shouldLogout?.let {
                    logoutLiveData.value = null
                    // Cancelled tells the caller that authentication did not complete.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    fun navigateToNextFragment(response: DigitalAuthenticationResponse) {
        // If the factory returns null for a response, nothing happens and the current step stays
        // on screen.
        DigitalAuthenticationFragmentState.Companion.createFragment(response)?.let { fragment ->
            addFragment(fragment, R.id.If)
        }
    }

    private fun showErrorDialog(error: Error) {
        // A resource id that does not resolve gives a null title instead of throwing.
        val title = try {
            getString(error.messageResId)
        } catch (e: Exception) {
            null
        }

        // The server detail takes priority over the resource title.
        val message = error.detail ?: title

        // Connection errors always use a fixed string. Other errors use the message. If kind is
        // not CONNECTION, detail is null and the resource id fails, no dialog is shown.
        val errorMessage = when (error.kind) {
            ErrorKind.CONNECTION -> getString(FeatureR.string.Y2)
            else -> message
        } ?: return

        MessageDialogFragment.newInstance(
            0,
            getString(FeatureR.string.Z2),
            errorMessage,
            getString(FeatureR.string.b3),
            null,
            null
        ).apply {
            setListener { _, _ ->
                // Codes listed in the configuration end the whole flow
                if (Configuration.defaultFilterIds.contains(error.code.toString())) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                } else if (error.kind == ErrorKind.CONNECTION) {
                    // After a connection error, tapping pops the most recent back-stack entry.
                    supportFragmentManager.popBackStack()
                }
            }
        }.show(supportFragmentManager, "ErrorDialog")
    }

    /**
     * applyLightTheme and applyDarkTheme set the same status bar, background and two icons, so
     * whichever runs last decides the look.
     */
    fun applyLightTheme() {
        val backgroundColor = ContextCompat.getColor(this, R.color.d2)
        val primaryIcon = ContextCompat.getDrawable(this, R.drawable.m3)
        val secondaryIcon = ContextCompat.getDrawable(this, R.drawable.l2)

        UiUtilities.setStatusBarColor2(this)
        binding.rootLayout.setBackgroundColor(backgroundColor)
        binding.firstImageView.setImageDrawable(primaryIcon)
        binding.secondImageView.setImageDrawable(secondaryIcon)
    }

    fun applyDarkTheme() {
        val backgroundColor = ContextCompat.getColor(this, R.color.O)
        val primaryIcon = ContextCompat.getDrawable(this, R.drawable.U1)
        val secondaryIcon = ContextCompat.getDrawable(this, R.drawable.h2)

        UiUtilities.resetStatusBarColor(this)
        binding.rootLayout.setBackgroundColor(backgroundColor)
        binding.firstImageView.setImageDrawable(primaryIcon)
        binding.secondImageView.setImageDrawable(secondaryIcon)
    }

    fun submitAuthentication() {
        // The user id must be non-null here, because the !! below throws otherwise.
        val userId = model.getUserId()
        val authToken = getLastKnownAuthToken()
        viewModel.redirectToLogout(userId!!, authToken)
    }

    /**
     * Returns an empty string when no token is stored, so callers never get null.
     */
    fun getLastKnownAuthToken() = getSharedPreferences(
        "two_factor_auth",
        Context.MODE_PRIVATE
    ).getString("lastKnownAuthToken", "") ?: ""

    fun handleBackPress() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.If)
        // Listed steps ask the ViewModel for the previous state. From the card selection step,
        // back ends the flow. Any other fragment uses the default back behaviour.
        when (currentFragment) {
            is NameCheckFragment,
            is StepIntroductionFragment,
            is DataPermissionFragment,
            is IdentityVerificationFragment,
            is SelectBillOrResidenceFragment,
            is WaitingApprovalFragment -> viewModel.fetchPreviousState()
            is SelectIdentificationCardFragment -> submitAuthentication()
            else -> super.onBackPressed()
        }
    }

    fun handleCloseAction() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.If)
        when (currentFragment) {
            is WaitingApprovalFragment -> finish()
            is DigitalAuthenticationSuccessFragment -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> showExitDialog()
        }
    }

    fun showExitDialog() {
        val title = getString(R.string.Lc)
        val description = getString(R.string.Ic)
        val confirmText = getString(R.string.Kc)
        val cancelText = getString(R.string.Jc)

        // The constructor receives the cancel label, and the confirm label is added afterwards as
        // a separate button.
        JalveraDialogFragment.JalveraDialogFragmentBuilder(
            "ExitFlowDialog",
            JalveraDialogFragment.DialogIcon.INFO_ORANGE,
            cancelText,
            JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
            false
        )
            .setDescriptionDark(description)
            .setTitleWithSize(title, JalveraDialogFragment.DialogTitleColor.BLACK, JalveraDialogFragment.DialogTitleSize.HUGE)
            .addButton(confirmText, JalveraDialogFragment.DialogButtonColor.BLUE)
            .build()
            .apply { setDialogListener(this@DigitalAuthenticationActivity) }
            .show(supportFragmentManager, "ExitFlowDialog")
    }

    override fun onInputsConfirmed(buttonText: String, editTextResults: ArrayList<*>, dialogTag: String) {
        when (buttonText) {
            // The button is identified only by its text, so the confirm label has to stay
            // different from the cancel label. Any other text is ignored.
            getString(R.string.Kc) -> submitAuthentication()
        }
    }

    override fun onRadioConfirmed(buttonText: String, radioResult: Int, dialogTag: String) = Unit
    override fun onCancelConfirmation() = Unit
    override fun onLinkClicked(msg: String) = Unit
    override fun onEmailClicked() = Unit

    override fun onBackPressed() {
        // When the message field is true, back steps through the flow. When it is false or null,
        // back acts like the close icon.
        if (viewModel.messageVisibleField.get() == true) handleBackPress() else handleCloseAction()
    }
}
