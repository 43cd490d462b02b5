/*
 * Shows a screen where the user confirms the mobile number passed in through newInstance's
 * arguments, or chooses to change it. On view creation it reads the arguments, sends two funnel
 * events through ServicesDataSource and passes itself to the binding as presenter. It also
 * observes the view model's kvkkInfo to show an HTML hint with one word colored. Confirming hands
 * a verification-code fragment to the host's listener, while changing the number swaps the content
 * of fragment_container directly. The host activity must implement
 * OnMobileApprovementFragmentInteractionListener, or onAttach throws.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.jalvera.R
import com.jalvera.api.UserPreferences
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.ui.BaseFragment
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementChangePhoneFragment
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeFragment
import com.jalvera.arch.ui.supplementary.mobileapprovement.OnMobileApprovementFragmentInteractionListener
import com.jalvera.arch.util.extension.commitFragment
import com.jalvera.databinding.FragmentMobilePhoneUpdateBinding
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.model.publishing.response.PublishEdrResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MobilePhoneUpdateFragment : Hilt_MobilePhoneUpdateFragment(), MobilePhoneUpdateView {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and supplies
     * kvkkInfo to both the observer and the link click.
     */
    val viewModel: MobilePhoneUpdateViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentMobilePhoneUpdateBinding
    @Inject
    lateinit var userPreferences: UserPreferences
    @Inject
    lateinit var servicesDataSource: ServicesDataSource
    /**
     * Set in onAttach and used only to hand the confirm step to the host.
     */
    private var listener: OnMobileApprovementFragmentInteractionListener? = null
    private var clearBackStackOnClose = false
    private var phoneNumber = ""
    /**
     * Forwarded unchanged to the verification-code fragment on confirm.
     */
    private var comingActivityCode = -1
    private val auctionId by lazy { arguments?.getLong(AUCTION_ID_KEY) }
    /**
     * May become null after onViewCreated, because newInstance stores a null string when no track
     * id is given; it is sent as-is in both event requests.
     */
    private var trackId: String? = ""
    private var classifiedId: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_mobile_phone_update
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMobileApprovementFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCloseBtnClick() {
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMobilePhoneUpdateBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Arguments must be read before the funnel events, because both requests copy phoneNumber,
     * trackId and classifiedId; in the other order they would carry the field defaults.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            phoneNumber = it.getString(PHONE_NUMBER_KEY) ?: ""
            // Bundle.getInt returns 0 if the key is absent, but newInstance always writes it.
            comingActivityCode = it.getInt(COMING_ACTIVITY_CODE_KEY)
            clearBackStackOnClose = it.getBoolean(CLEAR_ACTIVITY_BACK_STACK_ON_CLOSE_BUTTON_CLICKED_KEY, false)
            trackId = it.getString(BUNDLE_TRACK_ID_KEY )
            classifiedId=it.getString(POST_CLASSIFIED_ID_KEY)
        }
        // Runs on every view creation, so a view rebuilt from the back stack sends these events
        // again.
        sendPostClassifiedFunnelEdr("MobileAuthUpdateView")
        sendMobileAuthFunnelEdr("MobileAuthUpdateView")
        mBinding.setPresenter(this)
        mBinding.setPhoneNumber(phoneNumber)
        mBinding.setCountryCode("")
        setupObservers()
    }

    private fun setupObservers() {
        observeKvkkInfo()
    }

    /**
     * Fire-and-forget: both callbacks are empty, so a failed request is dropped and nothing on
     * screen waits for it.
     */
    private fun sendPostClassifiedFunnelEdr(action: String) {
        val request = PublishAdEdr.PublishAdEdrRequest()
        request.page = "MobileAuthUpdate"
        request.action = action
        request.trackId = trackId
        request.classifiedId = classifiedId
        servicesDataSource.sendPublishAdEdr(request, object : BaseCallback<PublishEdrResponse> {
            override fun onSuccess(model: PublishEdrResponse) {}
            override fun onError(error: Error) {}
        })
    }


    private fun observeKvkkInfo() {
        // Bound to viewLifecycleOwner so the observer is removed with the view; a null resource,
        // data or content falls back to "", which leaves an empty hint.
        viewModel.kvkkInfo.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { dataResource ->
            val content: String = dataResource?.data?.content ?: ""

            val spanContent = HtmlCompat.fromHtml(content, 0)
            val sb = SpannableString(spanContent)

            val color: Int = ContextCompat.getColor(requireContext(), R.color.link_text_color)
            val targetString = "buradan"
            // Searched in the rendered text, with HTML tags already stripped, so the offsets match
            // the SpannableString; e.g. for "Tap buradan" the index is 4 and the span covers 4 to
            // 11.
            val indexOfTarget = spanContent.indexOf(targetString)

            // Highlight the link word only when it is present in the text
            if (indexOfTarget >= 0) {
                sb.setSpan(ForegroundColorSpan(color), indexOfTarget, indexOfTarget + targetString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mBinding.hintText.text = sb
        })
    }

    /**
     * When addToBackStack is true, passing a null name with POP_BACK_STACK_INCLUSIVE pops every
     * back-stack entry before the commit; false or null leaves the stack unchanged.
     */
    private fun replaceFragment(fragment: Fragment, tag: String, addToBackStack: Boolean?) {
        if (addToBackStack == true) {
            requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        requireActivity().supportFragmentManager.commitFragment(R.id.fragment_container, fragment, tag)
    }


    /**
     * Unlike sendPostClassifiedFunnelEdr, this goes to sendPublishAdEdrDraft and adds route type
     * and phone fields; both phone fields carry the same current number, and results are ignored
     * the same way.
     */
    fun sendMobileAuthFunnelEdr(action: String) {
        val request = PublishAdEdr.PublishAdEdrRequest()
        request.page = "MobileAuthUpdate"
        request.action = action
        request.routetype = "PostClassifiedMobileAuthUpdate"
        request.routeType = "PostClassifiedMobileAuthUpdate"
        request.mobilePhone = phoneNumber
        request.olderMobilePhone = phoneNumber
        request.trackId = trackId
        request.classifiedId = classifiedId
        servicesDataSource.sendPublishAdEdrDraft(request, object : BaseCallback<PublishEdrResponse> {
            override fun onSuccess(model: PublishEdrResponse) {}
            override fun onError(error: Error) {}
        })
    }

    override fun onConfirmClick() {
        // The event is sent before navigating, so it goes out even if the listener is null.
        sendMobileAuthFunnelEdr("MobileAuthConfirmClick")
        val fragment = MobileApprovementCrossVerificationCodeFragment.newInstance(
                "GSM", comingActivityCode, phone = phoneNumber)

        listener?.onStartNewFragment(fragment, "MobileApprovementCrossVerificationCodeFragment", false)
    }

    override fun onChangePhoneClick() {
        val fragment: BaseFragment = MobileApprovementChangePhoneFragment.newInstance(false, 11, trackId, classifiedId)
        // Goes through the activity's fragment manager rather than the listener; false keeps the
        // existing back stack.
        replaceFragment(fragment, "MobileApprovementChangePhoneFragment", false)

        sendPostClassifiedFunnelEdr("ChangeNumberClicked")
        sendMobileAuthFunnelEdr("MobileAuthChangeClick")
    }

    /**
     * Does nothing until kvkkInfo holds a value; if data or url is null, it navigates with an
     * empty string.
     */
    override fun onKvkkLinkClick() {
        val resource = viewModel.kvkkInfo.value

        if (resource != null) {
            legacyAppNavigatorProvider.navigateToUrl(requireContext(), resource.data?.url ?: "")
        }
    }

    /**
     * These keys link newInstance to onViewCreated; the public ones can also be used by code
     * building the arguments itself.
     */
    companion object {

        private const val COMING_ACTIVITY_CODE_KEY = "bundle_coming_activity_code"

        const val PHONE_NUMBER_KEY = "bundle_phone_number"

        private const val CLEAR_ACTIVITY_BACK_STACK_ON_CLOSE_BUTTON_CLICKED_KEY =
            "bundle_clear_activity_back_stack_on_close_button_clicked"

        private const val AUCTION_ID_KEY = "bundle_auction_id"
        const val POST_CLASSIFIED_ID_KEY = "bundle_post_classified_id"
        const val BUNDLE_TRACK_ID_KEY = "bundle_post_classified_track_id"

        /**
         * @return instance of [MobilePhoneUpdateFragment] class
         */
        fun newInstance(
            phoneNumber: String,
            comingActivityCode: Int = -1,
            clearActivityBackStackOnCloseButtonClicked: Boolean = false,
            trackId: String? =null,
            classifiedId: String? = null,
            auctionId: Long? = null,
        ): MobilePhoneUpdateFragment {
            val fragment = MobilePhoneUpdateFragment()

            // Every key except the auction id is always written, null strings included; the
            // auction id is written only when non-null.
            val bundle = Bundle().apply {
                putString(PHONE_NUMBER_KEY, phoneNumber)
                putInt(COMING_ACTIVITY_CODE_KEY, comingActivityCode)
                putBoolean(CLEAR_ACTIVITY_BACK_STACK_ON_CLOSE_BUTTON_CLICKED_KEY, clearActivityBackStackOnCloseButtonClicked)
                putString(POST_CLASSIFIED_ID_KEY, classifiedId)
                putString(BUNDLE_TRACK_ID_KEY, trackId)
                auctionId?.let { putLong(AUCTION_ID_KEY, it) }
            }

            fragment.arguments = bundle

            return fragment
        }
    }


}
