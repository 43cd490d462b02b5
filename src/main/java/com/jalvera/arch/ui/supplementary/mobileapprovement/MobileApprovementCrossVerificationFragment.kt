/*
 * Lets the user pick where a verification code is sent (mobile phone, e-mail or an alternative
 * option), then hands over to MobileApprovementCrossVerificationCodeFragment with that channel.
 * The view model supplies the user's phone and e-mail, which the myInfo observer writes into the
 * binding. It also supplies the data-protection text, which observeKvkkInfo renders and keeps in
 * kvkkInfo for onKvkkClick. onAttach must find a host implementing
 * OnMobileApprovementFragmentInteractionListener, since every screen change goes through it.
 * onActivityCreated clears the phone and e-mail choices and disables continue until onOptionClick
 * enables it.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.jalvera.R
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.util.device.PhoneUtils
import com.jalvera.arch.util.extension.setBoldSpan
import com.jalvera.databinding.FragmentMobileApprovementCrossVerificationBinding
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileApprovementCrossVerificationFragment :
    Hilt_MobileApprovementCrossVerificationFragment<FragmentMobileApprovementCrossVerificationBinding, MobileApprovementCrossVerificationViewModel>(),
    MobileApprovementCrossVerificationView {


    /**
     * Argument keys and layout binding adapters; the adapters are static so data binding can call
     * them without a fragment instance.
     */
    companion object {
        private const val ARG_COMING_ACTIVITY_CODE = "bundle_coming_activity_code"

        private const val BUNDLE_CLASSIFIED_ID: String = "bundle_post_classified_id"
        private const val BUNDLE_TRACK_ID: String = "bundle_post_classified_track_id"

        /**
         * Puts the address into the prompt string, using an empty string when it is null, and
         * passes the same, possibly null, address to setBoldSpan.
         */
        @JvmStatic
        @BindingAdapter("setUserEmail")
        fun bindSetEmail(textView: TextView, userEmail: String?) {
            textView.text =
                SpannableString(textView.context.getString(R.string.cross_verification_email_text, userEmail.orEmpty()))
                    .setBoldSpan(userEmail)
        }

        /**
         * Same pattern as bindSetEmail, with the phone prompt string.
         */
        @JvmStatic
        @BindingAdapter("setUserPhone")
        fun bindSetPhone(textView: TextView, userPhone: String?) {
            textView.text =
                SpannableString(textView.context.getString(R.string.cross_verification_phone_text, userPhone.orEmpty()))
                    .setBoldSpan(userPhone)
        }

        /**
         * Uses the e-mail prompt string as well, so the recovery address is shown in the same
         * wording as the main e-mail.
         */
        @JvmStatic
        @BindingAdapter("setUserRecoveryEmail")
        fun bindSetRecoveryEmail(textView: TextView, recoveryEmail: String?) {
            textView.text =
                SpannableString(textView.context.getString(R.string.cross_verification_email_text, recoveryEmail.orEmpty()))
                    .setBoldSpan(recoveryEmail)
        }

        /**
         * All values go into the arguments bundle rather than fields, so they are restored when
         * the system recreates the fragment. Null ids are stored as null and read back as null by
         * classifiedId and trackId.
         */
        fun newInstance(
            comingActivityCode: Int = -1,
            classifiedTrackId: String? = null,
            classifiedId: String? = null,
        ): MobileApprovementCrossVerificationFragment {
            val fragment = MobileApprovementCrossVerificationFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_COMING_ACTIVITY_CODE, comingActivityCode)
            bundle.putString(BUNDLE_CLASSIFIED_ID, classifiedId)
            bundle.putString(BUNDLE_TRACK_ID, classifiedTrackId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Host activity, set in onAttach; continue clicks do nothing while it is null.
     */
    private var listener: OnMobileApprovementFragmentInteractionListener? = null
    /**
     * Last loaded data-protection response; while it is null, onKvkkClick does nothing.
     */
    private var kvkkInfo: KvkkInfoResponse? = null
    /**
     * Stays -1 when the fragment has no arguments; it is forwarded unchanged to the code screen.
     */
    private var comingActivityCode = -1
    /**
     * Read once on first access; null when there are no arguments or no id was given.
     */
    private val classifiedId by lazy {
        arguments?.getString(
            BUNDLE_CLASSIFIED_ID,
        )
    }

    private val trackId by lazy {
        arguments?.getString(
            BUNDLE_TRACK_ID,
        )
    }

    override fun getViewModelClass(): Class<MobileApprovementCrossVerificationViewModel> {
        return MobileApprovementCrossVerificationViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mobile_approvement_cross_verification
    }

    /**
     * Renders the data-protection HTML, empty when the response has no content, into a spannable
     * and colours one fixed word in the link colour. It shows the result in kvkkInfoText and keeps
     * the response for the link click.
     */
    private fun observeKvkkInfo() {
        viewModel.kvkkInfoLiveData.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) {
            var content = it?.data?.content.orEmpty()
            val htmlText = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val spannable = SpannableString(htmlText)
            val color = ContextCompat.getColor(requireContext(), R.color.link_text)
            val highlightedText = "buradan"
            // Only the first match is coloured. The word is 7 characters long, so a match at index
            // 12 colours characters 12 to 18 (end 19 exclusive).
            val index = htmlText.indexOf(highlightedText)

            // Colour the link word only when the text contains it
            if (index >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    index,
                    index + highlightedText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            this.binding.get().kvkkInfoText.text = spannable
            // Stored after the text is shown, so onKvkkClick opens this response's URL.
            kvkkInfo = it.data
        })
    }

    /**
     * Any click enables continue, even one from a view whose id matches no branch. The three
     * options stay mutually exclusive because all three checks are set by hand; for example, a
     * click on email_option clears phone and alternative and checks e-mail.
     */
    override fun onOptionClick(optionView: View) {
        val binding: FragmentMobileApprovementCrossVerificationBinding = this.binding.get()
        binding.continueButton.isEnabled = true
        when (optionView.id) {
            R.id.email_option ->
                binding.apply {
                    phoneOption.isChecked = false
                    alternativeOption.isChecked = false
                    emailOption.isChecked = true
                }

            R.id.alternative_option ->
                binding.apply {
                    phoneOption.isChecked = false
                    alternativeOption.isChecked = true
                    emailOption.isChecked = false
                }

            R.id.phone_option ->
                binding.apply {
                    phoneOption.isChecked = true
                    alternativeOption.isChecked = false
                    emailOption.isChecked = false
                }
        }
    }

    override fun onKvkkClick() {
        kvkkInfo?.let {
            // Opens the URL of the last loaded response through navigator.
            navigator.openUrl(context, it.url)
        }
    }

    /**
     * Reads the launch code, starts observing the data-protection text and user info, and binds
     * this fragment as the layout's view. It then resets the choices and wires continue. The
     * observers use viewLifecycleOwner, so they stop with the view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (arguments != null) {
            // getInt yields 0 if the bundle lacks the key; newInstance always writes it.
            comingActivityCode = requireArguments().getInt(ARG_COMING_ACTIVITY_CODE)
        }
        observeKvkkInfo()
        // Each user info update rewrites both texts; the phone goes through
        // PhoneUtils.formatPhoneNumber and the e-mail is shown as stored.
        viewModel.myInfoUseCase.myInfo.observe(viewLifecycleOwner) {
            // Without an authenticated mobile phone the phone text is left without a number.
            this.binding.get().setPhone(it.meta?.user?.authenticatedMobilePhone?.let { phone -> PhoneUtils.formatPhoneNumber(phone) })
            this.binding.get().setEmail(it.meta?.user?.email)
        }
        val binding: FragmentMobileApprovementCrossVerificationBinding = this.binding.get()
        // Lets the layout route option, link and close clicks to this fragment.
        binding.setView(this)
        binding.apply {
            // The alternative option is not reset here; with phone and e-mail unchecked a click on
            // continue takes the recovery path while it stays checked, else the phone path.
            phoneOption.isChecked = false
            emailOption.isChecked = false
            // Stays disabled until onOptionClick runs, so a channel must be picked before
            // continuing.
            continueButton.isEnabled = false
            // Checks are tested in the order phone, e-mail, alternative, and the first checked one
            // wins. Each branch passes the channel name, comingActivityCode, 0L, the address for
            // that channel and the ids. The address is read from myInfo's current value at click
            // time, so it is null if user info has not arrived yet.
            continueButton.setOnClickListener {
                if (phoneOption.isChecked) {
                    val mobileApprovementCrossVerificationCodeFragment =
                        MobileApprovementCrossVerificationCodeFragment.newInstance(
                            "GSM",
                            comingActivityCode,
                            0L,
                            null,
                            viewModel.myInfoUseCase.myInfo.value?.meta?.user?.authenticatedMobilePhone,
                            trackId,
                            classifiedId,
                        )

                    listener?.onStartNewFragment(
                        mobileApprovementCrossVerificationCodeFragment,
                        MobileApprovementCrossVerificationCodeFragment::class.java.simpleName,
                        false,
                    )

                } else if (emailOption.isChecked) {
                    val mobileApprovementCrossVerificationCodeFragment =
                        MobileApprovementCrossVerificationCodeFragment.newInstance(
                            "EMAIL",
                            comingActivityCode,
                            0L,
                            viewModel.myInfoUseCase.myInfo.value?.meta?.user?.email,
                            null,
                            trackId,
                            classifiedId,
                        )
                    listener?.onStartNewFragment(
                        mobileApprovementCrossVerificationCodeFragment,
                        MobileApprovementCrossVerificationCodeFragment::class.java.simpleName,
                        false,
                    )
                } else if (alternativeOption.isChecked) {
                    listener?.onStartNewFragment(
                        MobileApprovementCrossVerificationCodeFragment.newInstance(
                            "RECOVERY", comingActivityCode, 0L, thirdText, null, trackId, classifiedId,
                        ),
                        MobileApprovementCrossVerificationCodeFragment::class.java.simpleName,
                        false,
                    )
                } else {
                    val mobileApprovementCrossVerificationCodeFragment =
                        MobileApprovementCrossVerificationCodeFragment.newInstance(
                            "GSM",
                            comingActivityCode,
                            0L,
                            null,
                            viewModel.myInfoUseCase.myInfo.value?.meta?.user?.authenticatedMobilePhone,
                            trackId,
                            classifiedId,
                        )

                    listener?.onStartNewFragment(
                        mobileApprovementCrossVerificationCodeFragment,
                        MobileApprovementCrossVerificationCodeFragment::class.java.simpleName,
                        false,
                    )
                }
            }
        }
    }


    /**
     * Throws RuntimeException when the host does not implement
     * OnMobileApprovementFragmentInteractionListener, so the fragment cannot run without a host to
     * take its navigation.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMobileApprovementFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener",
            )
        }
    }

    /**
     * Closing ends the whole host activity, not just this fragment.
     */
    override fun onCloseBtnClick() {
        activity?.finish()
    }
}
