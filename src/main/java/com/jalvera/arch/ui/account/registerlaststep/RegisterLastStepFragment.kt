/*
 * Shows the last registration step, with the user's e-mail address in an HTML-formatted title, and
 * reports an e-mail activation page view once the host activity is created. Arguments from
 * newInstance are copied into fields in onActivityCreated, so readArguments must run before the
 * title is set and the funnel event is built. The view model's result LiveData drives the
 * binding's resource state through bindResource. showEmailConfirmationAlert, reached from the
 * layout or the host's back press, leaves for the featured classifieds screen.
 */
package com.jalvera.arch.ui.account.registerlaststep

import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.common.bridge.Platform
import com.jalvera.databinding.FragmentRegisterLastStepBinding
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterLastStepFragment :
        Hilt_RegisterLastStepFragment<FragmentRegisterLastStepBinding, RegisterLastStepViewModel>(),
        RegisterLastStepView {


    private var mailAddress: String = ""
    private var trackId: String = ""
    /**
     * Stays null until readArguments runs. After that it is non-null, because Bundle.getLong
     * returns 0 for a missing key.
     */
    private var userId: Long? = null

    override fun getViewModelClass(): Class<RegisterLastStepViewModel> = RegisterLastStepViewModel::class.java

    override fun getLayoutId(): Int = R.layout.V9

    /**
     * Leaves the fields at their defaults when no arguments were set.
     */
    private fun readArguments() {
        arguments?.let { args ->
            mailAddress = args.getString(EXTRA_MAIL_ADDRESS) ?: ""
            trackId = args.getString(EXTRA_TRACK_ID) ?: ""
            userId = args.getLong(EXTRA_USER_ID)
        }
    }

    /**
     * Requires an attached context, since context!! throws otherwise. The flags assignment
     * replaces any flags already on the intent and is skipped on the TOGG platform. finish() then
     * closes the host activity.
     */
    override fun showEmailConfirmationAlert() {
        val register = BrowsingFeaturedClassifiedsActivity.newIntentShowEmailConfirmationAlert(context!!, true)
        if (appConfigProvider.getPlatform() != Platform.TOGG) {
            register.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(register)
        activity?.finish()
    }

    /**
     * Builds the funnel event from the current field values. Calling it before readArguments would
     * send an empty track id, a null user id and an empty address.
     */
    fun trackEmailActivationPageView() {
        viewModel.traceRegisterFunnelEdr(
                RegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.EmailActivationPage,
                        RegisterFunnelEdr.RegisterAction.EmailActivationPageView,
                        trackId,
                        userId,
                        mailAddress))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        readArguments()
        // Setting this fragment as the binding's view lets the layout call
        // showEmailConfirmationAlert.
        binding.get().setRegisterLastStepView(this)
        // The address is formatted into the vy string resource and then parsed as HTML, so the
        // resource's markup styles the surrounding text.
        binding.get().stepTitle.text = Html.fromHtml(getString(R.string.vy, mailAddress))
        trackEmailActivationPageView()

        // Each DataResource from the funnel call (fetching, then success or error) is pushed into
        // the binding. Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.resultLiveData.observe(viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) {
                bindResource(this, it)
            }
        )
    }

    companion object {

        private const val EXTRA_MAIL_ADDRESS = "extra_mail_address"
        private const val EXTRA_TRACK_ID = "extra_track_id"
        private const val EXTRA_USER_ID = "extra_user_id"

        /**
         * Lives in the companion and takes the fragment explicitly; it only forwards the resource
         * to the binding's resource variable.
         */
        fun bindResource(fragment: RegisterLastStepFragment, resource: DataResource<*>) {
            fragment.binding.get().setResource(resource)
        }

        @JvmStatic
        fun newInstance(mailAddress: String, trackId: String, userId: Long): RegisterLastStepFragment {
            val fragment = RegisterLastStepFragment()
            val args = Bundle()
            args.putString(EXTRA_MAIL_ADDRESS, mailAddress)
            args.putString(EXTRA_TRACK_ID, trackId)
            args.putLong(EXTRA_USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }
}
