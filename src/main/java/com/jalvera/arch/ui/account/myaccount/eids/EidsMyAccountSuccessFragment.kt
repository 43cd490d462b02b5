/*
 * Shows an account screen's title, body and button texts, loaded by its own view model for the
 * category id held in the activity-shared view model and the device language. Observation of that
 * view model's UI state starts before the first fetch. Each state either renders the texts or
 * shows an error and resets the state. The button opens the publishing activity for a result, and
 * its return triggers the same fetch again, so the texts are reloaded.
 */
package com.jalvera.arch.ui.account.myaccount.eids


import com.jalvera.arch.ui.BaseFragment
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.publishing.eids.EidsActivity
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute
import com.jalvera.arch.ui.publishing.eids.EidsViewModel
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.databinding.FragmentEidsMyAccountSuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EidsMyAccountSuccessFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it may only be touched from onCreateView onward.
     */
    lateinit var mBinding: FragmentEidsMyAccountSuccessBinding

    private val eidsViewModel: EidsViewModel by activityViewModels()

    /**
     * Registered as a property initializer because the launcher has to exist before the fragment
     * reaches CREATED.
     */
    val eidsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onEidsResult(it)
    }

    private val myAccountViewModel: EidsMyAccountSuccessViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_eids_my_account_success

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentEidsMyAccountSuccessBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        myAccountViewModel.fetchMyInfoThenLoad(
            eidsViewModel.uiState.value.categoryId,
            LocaleUtil.getLocale(getApplication()).language
        )
        setupClickListener()
    }

    /**
     * The result code and data are ignored, so the texts are refetched after any return. The check
     * skips the reload once the fragment is detached.
     */
    fun onEidsResult(result: ActivityResult) {
        if (activity == null) {
            return
        }
        myAccountViewModel.fetchMyInfoThenLoad(
            eidsViewModel.uiState.value.categoryId,
            LocaleUtil.getLocale(getApplication()).language
        )
    }

    fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view lifecycle is at least CREATED, so collection stops when
            // the view is destroyed and restarts with a new view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                myAccountViewModel.uiState.collect { state ->
                    handleState(state)
                }
            }
        }
    }

    private fun handleState(state: EidsMyAccountSuccessUiState) {
        // A null textInfo leaves the screen as it is, and states other than success or error are
        // ignored.
        state.textInfo?.let { result ->
            when (result.state) {
                DataState.SUCCESS -> {
                    showScreenTexts(result.data as EidsMyAccountSuccessUiState.ScreenTextInfo?)
                }

                DataState.ERROR -> {
                    showError(result.error)
                    // The state is reset only after the error has been shown.
                    myAccountViewModel.resetUiState()
                }

                else -> {}
            }
        }
    }

    private fun setupClickListener() {
        mBinding.textView.setOnClickListener {
            onEidsButtonClick(it)
        }
    }

    fun onEidsButtonClick(view: View) {
        // Without a context nothing is launched. The route is MY_ACCOUNT and the three remaining
        // arguments are null.
        context?.let {
            eidsLauncher.launch(
                EidsActivity.newIntent(
                    it,
                    EidsActivityStartRoute.MY_ACCOUNT,
                    null,
                    null,
                    null
                )
            )
        }
    }

    /**
     * A null textInfo hides and clears all three views. Each view is shown only when its text is
     * not blank, so a title of "  " hides the title. Non-blank text is parsed as HTML in legacy
     * mode.
     */
    fun showScreenTexts(textInfo: EidsMyAccountSuccessUiState.ScreenTextInfo?) {
        mBinding.titleText.run {
            // Show and set  text
            if (!textInfo?.titleText.isNullOrBlank()) {
                text = HtmlCompat.fromHtml(
                    textInfo?.titleText.orEmpty(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                visibility = View.VISIBLE
            } else {
                // Hide and clear text
                text = null
                visibility = View.GONE
            }
        }
        mBinding.subtitleText.run {
            // Show and set  text
            if (!textInfo?.contentText.isNullOrBlank()) {
                text = HtmlCompat.fromHtml(
                    textInfo?.contentText.orEmpty(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // Lets the user tap links in the parsed HTML body.
                movementMethod = LinkMovementMethod.getInstance()
                visibility = View.VISIBLE
                // The divider follows the subtitle, showing and hiding with it.
                mBinding.divider.visibility = View.VISIBLE
            } else {
                // Hide and clear text
                text = null
                visibility = View.GONE
                mBinding.divider.visibility = View.GONE
            }
        }
        mBinding.textView.run {
            // Show and set  text
            if (!textInfo?.buttonText.isNullOrBlank()) {
                text = HtmlCompat.fromHtml(
                    textInfo?.buttonText.orEmpty(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                visibility = View.VISIBLE
            } else {
                // Hide and clear text
                text = null
                visibility = View.GONE
            }
        }
    }
}
