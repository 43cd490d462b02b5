/*
 * Screen that confirms a social-media registration. newInstance stores the token and sign-in
 * strategy in the fragment arguments. Once binding is ready, the fragment attaches the view model
 * to the layout and observes its events. Success is handed to the host activity, errors are shown,
 * and the agreement link opens in the in-app browser. User info is requested in onCreate, and only
 * while neither name has a value yet.
 */
package com.jalvera.arch.ui.account.login.logincreateuser

import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.jalvera.arch.ui.account.login.LoginRegisterRootActivity
import com.jalvera.common.feature.R
import com.jalvera.databinding.FragmentSocialRegisterConfirmBinding
import com.jalvera.model.account.base.entity.UserSignInStrategy
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialRegisterConfirmFragment :
    Hilt_SocialRegisterConfirmFragment<FragmentSocialRegisterConfirmBinding, SocialRegisterConfirmViewModel>() {

    companion object {
        /**
         * Both values may be null and are stored as given under the keys TOKEN and
         * SIGN_IN_STRATEGY.
         */
        fun newInstance(
            token: String?,
            socialMediaSignInRequest: UserSignInStrategy?
        ) =
            SocialRegisterConfirmFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "TOKEN",
                        token
                    )
                    putParcelable(
                        "SIGN_IN_STRATEGY",
                        socialMediaSignInRequest
                    )
                }
            }
    }

    private fun handleEvent(event: SocialRegisterConfirmViewEvent) {
        when (event) {
            is SocialRegisterConfirmViewEvent.OnSuccess -> {
                // A success event is dropped if the host is not LoginRegisterRootActivity.
                when (val activity = activity) {
                    is LoginRegisterRootActivity -> activity.onLoginResult(event.loginResult)
                }
            }

            is SocialRegisterConfirmViewEvent.OnError -> {
                showError(event.error)
            }

            is SocialRegisterConfirmViewEvent.OnOpenKvkk -> {
                // Opens the event's url in the in-app browser.
                val intent = InAppBrowserActivity.createBaseIntent(requireContext(), event.url)
                startActivity(intent)
            }
        }
    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so events stop arriving when the view is destroyed. A new
        // observer is added each time the binding becomes ready.
        viewModel.events.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
        // Turns on error display for the email field and gives it font c in normal style.
        binding.get().emailLayout.run {
            isErrorEnabled = true
            typeface = Typeface.create(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.c
                ), Typeface.NORMAL
            )
        }
    }

    override fun getViewModelClass(): Class<SocialRegisterConfirmViewModel> {
        return SocialRegisterConfirmViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return com.jalvera.R.layout.Ha
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched in onCreate rather than with the view, so recreating the view does not fetch
        // again; a view model that kept the names across recreation is not asked again, so edited
        // names stay.
        if (viewModel.firstNameLiveData.value == null && viewModel.lastNameLiveData.value == null) {
            viewModel.getUserInfo()
        }
    }

    override fun onBindingReady() {
        super.onBindingReady()
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // view is alive.
        binding?.get()?.lifecycleOwner = viewLifecycleOwner
        binding?.get()?.setViewModel(viewModel)
        // Runs after the view model is bound, because it uses the binding and the view lifecycle.
        setupObservers()
    }
}
