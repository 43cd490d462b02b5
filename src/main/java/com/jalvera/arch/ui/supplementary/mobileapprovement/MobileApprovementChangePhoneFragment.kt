/*
 * Shows the user's authenticated mobile phone and an info text, and starts the phone-change
 * verification when the first button is pressed. onActivityCreated subscribes to the ViewModel's
 * LiveData streams; a click asks the ViewModel to check availability with "TFA_GSM_CHANGE", an
 * unavailable result opens a dialog that finishes the activity, and an available one is followed
 * by a countdown result that picks the next verification fragment. Navigation goes through the
 * listener taken from the host in onAttach, so the host activity must implement
 * OnMobileApprovementFragmentInteractionListener. Arguments written by newInstance supply the
 * coming-type code, the SSN flag and the two classified ids that are forwarded to the next
 * fragment.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementComingActivityType.ComingActivityType
import com.jalvera.arch.util.device.PhoneUtils
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.common.feature.R
import com.jalvera.databinding.FragmentMobileApprovementChangePhoneBinding
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.account.twofactorauth.response.UserVerificationCountdownResponse
import com.jalvera.model.account.users.response.UserMobileAuthAvailabilityResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class MobileApprovementChangePhoneFragment : Hilt_MobileApprovementChangePhoneFragment<FragmentMobileApprovementChangePhoneBinding, MobileApprovementChangePhoneViewModel>(),
    MobileApprovementChangePhoneView {
    /**
     * Each of these three reads its argument only on first access, so the Bundle is consulted once
     * and the value is then cached for the fragment's life.
     */
    private val comingSsnLazy: Lazy<Boolean> = lazy<Boolean> { readComingSsn(this@MobileApprovementChangePhoneFragment) }
    private val classifiedTrackIdLazy: Lazy<String?> = lazy<String?> { readClassifiedTrackId(this@MobileApprovementChangePhoneFragment) }
    private val classifiedIdLazy: Lazy<String?> = lazy<String?> { readClassifiedId(this@MobileApprovementChangePhoneFragment) }
    /**
     * Starts null, is set to a string resource in onActivityCreated and is replaced by each
     * info-text result in handleInfoText.
     */
    private var phoneInfoText: String? = null
    /**
     * Forwarded unchanged to the next verification fragment; stays -1 until onActivityCreated
     * reads it.
     */
    private var comingActivityCode: Int = -1

    /**
     * Set in onAttach from the host context; navigation to the next fragment is skipped while it
     * is null.
     */
    var listener: OnMobileApprovementFragmentInteractionListener? = null

    override fun getLayoutId(): Int = com.jalvera.R.layout.U8

    override fun getViewModelClass(): Class<MobileApprovementChangePhoneViewModel> = MobileApprovementChangePhoneViewModel::class.java

    override fun getTitle(): String = "Üyelik Bilgilerim > Cep Telefonu"

    val isComingFromSsn: Boolean
        get() = comingSsnLazy.value

    /**
     * The classified ids are never shown here, only passed on to whichever verification fragment
     * is opened next.
     */
    val classifiedId: String?
        get() = classifiedIdLazy.value

    val classifiedTrackId: String?
        get() = classifiedTrackIdLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Missing arguments give -1, but arguments without this key give getInt's default of 0.
        comingActivityCode = getArguments()?.getInt(ARG_COMING_TYPE) ?: -1
        // Every emitted MyInfoWrapper rewrites the phone label, and the latest value is read again
        // in handleCountdownResult to pick the phone or email to pass on.
        this.viewModel.myInfoUseCase
            .myInfo
            .observe(getViewLifecycleOwner(), Observer { myInfoWrapper -> updatePhoneText(myInfoWrapper) })
        binding.get().setView(this)
        binding.get().firstButton.setOnClickListener(View.OnClickListener { view ->
            onChangePhoneClick(
                view
            )
        })
        // The countdown stream drives navigation; the ViewModel only fetches a countdown after an
        // availability response with available true.
        this.viewModel.countdownLiveData
            .observe(getViewLifecycleOwner(), RemoteDataObserver<DataResource<UserVerificationCountdownResponse?>>(
                lifecycle,
                this
            ) { countdownResource -> handleCountdownResult(countdownResource) })
        // Availability results only arrive after a button click; handleAvailabilityResult decides
        // whether a dialog appears.
        this.viewModel.availabilityLiveData
            .observe(getViewLifecycleOwner(), RemoteDataObserver<DataResource<UserMobileAuthAvailabilityResponse?>>(
                lifecycle,
                this
            ) { availabilityResponseDataResource -> handleAvailabilityResult(availabilityResponseDataResource) })
        // Kept only until the ViewModel's info text arrives and handleInfoText overwrites it.
        phoneInfoText = getString(
            com.jalvera.R.string.Em
        )
        // Each info-text result, success or error, is written to firstLabel; error results carry
        // null data.
        this.viewModel.phoneTextLiveData
            .observe(getViewLifecycleOwner(), RemoteDataObserver<DataResource<String>>(
                lifecycle,
                this
            ) { dataResource -> handleInfoText(dataResource) })
        this.viewModel.ssnVerificationLiveData
            .observe(getViewLifecycleOwner(), RemoteDataObserver<DataResource<Boolean>>(
                lifecycle,
                this
            ) { dataResource -> handleSsnVerificationVisibility(dataResource) })

        // The first info row depends only on the SSN argument, which is read here for the first
        // time.
        if (isComingFromSsn) {
            binding.get().firstInfo.setVisibility(View.VISIBLE)
        } else {
            binding.get().firstInfo.setVisibility(View.GONE)
        }
    }

    private fun updatePhoneText(myInfoWrapper: MyInfoWrapper) {
        // The phone passed to formatPhone is null when meta or user is missing from the wrapper.
        binding.get().secondLabel.setText(PhoneUtils.formatPhone(myInfoWrapper.meta?.user?.authenticatedMobilePhone))
    }

    private fun onChangePhoneClick(view: View?) {
        // The ViewModel reuses this type string for the countdown request if the availability
        // check succeeds.
        viewModel.checkUserAuthAvailability("TFA_GSM_CHANGE")
    }

    private fun handleCountdownResult(countdownResource: DataResource<UserVerificationCountdownResponse?>?) {
        // Null, fetching and error resources are ignored, and so is a successful result with null
        // data.
        if (countdownResource != null && countdownResource.state === DataState.SUCCESS) {
            val countdownResponse = countdownResource.data
            if (countdownResponse != null) {
                // A positive validity time opens the code-entry fragment; zero or less opens the
                // cross-verification fragment. For example, validity 120 with method "GSM" opens
                // the code fragment for GSM with the user's phone and a null email.
                if (countdownResponse.activityValidityTime > 0) {
                    val fragment: MobileApprovementCrossVerificationCodeFragment

                    // Any method other than exactly "GSM" takes the EMAIL path.
                    if (countdownResponse.userVerificationMethod == "GSM") {
                        // Read from the current myInfo value, so it is null if that LiveData has
                        // not emitted yet.
                        val startFragmentGsmPhone: String? = viewModel
                            .myInfoUseCase
                            .myInfo
                            .value
                            ?.meta
                            ?.user
                            ?.authenticatedMobilePhone
                        fragment = MobileApprovementCrossVerificationCodeFragment.newInstance(
                            "GSM",
                            comingActivityCode,
                            countdownResponse.activityValidityTime,
                            null,
                            startFragmentGsmPhone,
                            this.classifiedTrackId,
                            this.classifiedId
                        )
                    } else {
                        val startFragmentEmail: String? = viewModel
                            .myInfoUseCase
                            .myInfo
                            .value
                            ?.meta
                            ?.user
                            ?.email
                        fragment = MobileApprovementCrossVerificationCodeFragment.newInstance(
                            "EMAIL",
                            comingActivityCode,
                            countdownResponse.activityValidityTime,
                            startFragmentEmail,
                            null,
                            this.classifiedTrackId,
                            this.classifiedId
                        )
                    }
                    // The third argument true is passed only on this path; the cross-verification
                    // path below uses the two-argument form.
                    if (listener != null) {
                        listener!!.onStartNewFragment(
                            fragment,
                            "MobileApprovementCrossVerificationCodeFragment",
                            true
                        )
                    }
                } else {
                    listener?.onStartNewFragment(
                        MobileApprovementCrossVerificationFragment.newInstance(
                            comingActivityCode,
                            this.classifiedTrackId,
                            this.classifiedId
                        ),
                        "MobileApprovementCrossVerificationFragment"
                    )
                }
            }
        }
    }

    private fun handleAvailabilityResult(availabilityResponseDataResource: DataResource<UserMobileAuthAvailabilityResponse?>?) {
        when (availabilityResponseDataResource?.state) {
            // ERROR is matched too, but the ViewModel posts errors with null data, so only a
            // successful response with available false shows the dialog; available true or null
            // does nothing here.
            DataState.SUCCESS, DataState.ERROR -> {
                val availabilityResponse: UserMobileAuthAvailabilityResponse? =
                    availabilityResponseDataResource?.data
                if (availabilityResponse != null && availabilityResponse.available == false) {
                    // Pressing the positive button finishes the host activity, ending the
                    // phone-change flow.
                    val onPositiveActionClickListener: AlertUtil.AlertButtonClickListener = object : AlertUtil.AlertButtonClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            if (activity != null) {
                                requireActivity().finish()
                            }
                        }
                    }
                    // Uses the server's reason text when present, otherwise a fixed resource
                    // message.
                    val error: String? = availabilityResponse.msisdnUnavailableReasonText
                    val dialog = AlertUtil.createInfoDialog(
                        requireActivity(),
                        (if (error != null) error else getString(R.string.E2)),
                        onPositiveActionClickListener
                    )
                    dialog.show()
                }
            }

            else -> {}
        }
    }

    private fun handleInfoText(dataResource: DataResource<String>) {
        // The data is stored and shown as is, so an error resource sets the label to null.
        phoneInfoText = dataResource.data
        binding.get().firstLabel.setText(phoneInfoText)
    }

    private fun handleSsnVerificationVisibility(dataResource: DataResource<Boolean>) {
        // Non-success results leave secondInfo's visibility unchanged; it becomes visible only
        // when the data is exactly true.
        if (dataResource.state === DataState.SUCCESS) {
            binding.get().secondInfo.setVisibility(if (dataResource.data == true) View.VISIBLE else View.GONE)
        }
    }

    override
    fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement the listener fails at attach time with a
        // RuntimeException.
        if (context is OnMobileApprovementFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override
    fun navigateBack() {
        // With more than one back-stack entry the top one is popped; with one or none the activity
        // finishes. For example, a count of 1 finishes the activity rather than popping its only
        // entry.
        if ((getActivity()?.supportFragmentManager?.backStackEntryCount ?: 0) > 1) {
            getActivity()?.supportFragmentManager?.popBackStack()
        } else {
            if (getActivity() != null) {
                getActivity()?.finish()
            }
        }
    }

    companion object {
        private fun readComingSsn(fragment: MobileApprovementChangePhoneFragment): Boolean {
            return fragment.getArguments()
                ?.getBoolean(ARG_COMING_SSN, false)!!
        }

        /**
         * Returns null when there are no arguments or the key is absent.
         */
        private fun readClassifiedId(fragment: MobileApprovementChangePhoneFragment): String? {
            return fragment.getArguments()?.getString(ARG_CLASSIFIED_ID)
        }

        private fun readClassifiedTrackId(fragment: MobileApprovementChangePhoneFragment): String? {
            return fragment.getArguments()
                ?.getString(ARG_CLASSIFIED_TRACK_ID)
        }

        /**
         * Sets no arguments, so the coming code falls back to -1 and both classified ids to null.
         */
        fun newInstance(): MobileApprovementChangePhoneFragment {
            return MobileApprovementChangePhoneFragment()
        }

        /**
         * Writes all four keys every time, storing null for absent ids and -1 when no comingType
         * is given.
         */
        fun newInstance(
            isComingSsn: Boolean,
            @ComingActivityType comingType: Int = -1,
            classifiedTrackId: String? = null,
            classifiedId: String? = null
        ): MobileApprovementChangePhoneFragment {
            val fragment = MobileApprovementChangePhoneFragment()
            val args = Bundle()
            args.putInt(ARG_COMING_TYPE, comingType)
            args.putBoolean(ARG_COMING_SSN, isComingSsn)
            args.putString(ARG_CLASSIFIED_ID, classifiedId)
            args.putString(ARG_CLASSIFIED_TRACK_ID, classifiedTrackId)
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Bundle keys shared by newInstance and the read helpers; both sides must use the same
         * strings for arguments to be found.
         */
        private const val ARG_COMING_TYPE = "bundle_coming_activity_code"
        private const val ARG_CLASSIFIED_ID = "bundle_post_classified_id"
        private const val ARG_CLASSIFIED_TRACK_ID = "bundle_post_classified_track_id"
        private const val ARG_COMING_SSN = "BUNDLE_COMING_SSN"
    }
}
