/*
 * Shows the membership submenu, with rows for mobile phone, personal information and e-ID
 * verification, and is the data-binding target for their clicks. The mobile and
 * personal-information clicks send a menu-usage event before opening their screen; the e-ID click
 * only opens EidsActivity. The e-ID row's visibility is decided once in onCreateView from my-info
 * read when the fragment is constructed. onResume asks MembershipFragmentProViewModel to refresh
 * the verification status from cached and newly loaded my-info.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jalvera.R
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.ui.publishing.eids.EidsActivity
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity
import com.jalvera.arch.util.analytics.AnalyticsHelper
import com.jalvera.arch.util.analytics.PageViewReport
import com.jalvera.arch.util.jalvera.UserCapabilityUtil
import com.jalvera.base.ApiApplication
import com.jalvera.base.BaseActivity
import com.jalvera.databinding.ActivityAccountMembershipFragmentProBinding
import com.jalvera.feature.accountinformation.personalinformation.navigation.PersonalInformationArg
import com.jalvera.model.account.myinfo.entity.EidsVerificationStatus
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.edr.funnel.base.request.ProAppMenuUsageEdr
import com.jalvera.model.edr.funnel.base.response.ProAppMenuUsageEdrResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MembershipFragmentPro : Hilt_MembershipFragmentPro(), MembershipViewPro {

    @Inject lateinit var servicesDataSource: ServicesDataSource
    private lateinit var binding: ActivityAccountMembershipFragmentProBinding

    /**
     * viewModels() scopes this to the fragment, so it survives configuration changes for as long
     * as the fragment does.
     */
    private val viewModel: MembershipFragmentProViewModel by viewModels()

    /**
     * Read once when the fragment is constructed; later changes to the repository's my-info do not
     * update this field or the row visibility it drives.
     */
    private val myInfo: MyInfoWrapper? = ApiApplication.getInstance().userRepository.myInfoWrapperData.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.activity_account_membership_fragment_pro, container, false)
        binding = ActivityAccountMembershipFragmentProBinding.bind(rootView).apply {
            setViewModel(this@MembershipFragmentPro)
        }

        // The e-ID verification row is shown unless verification is not needed
        if (myInfo?.eidsVerificationStatus != EidsVerificationStatus.NO_NEED_VERIFICATION) {
            binding.constraintLayout.visibility = View.VISIBLE
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the view model re-reads and reloads the status,
        // for example after the user comes back from EidsActivity.
        viewModel.refreshEidsVerificationStatus()
    }

    override fun getTitle(): String {
        return "Üyelik Bilgilerim"
    }

    override fun onMobilePhoneClick() {
        sendProAppMenuUsageFunnelEdr(ProAppMenuUsageEdr.ProAppMenuActions.MobilePhoneClick)
        val i = MobileApprovementActivity.newIntent(requireContext(), 1, null, false, "", "")
        startActivity(i)
    }

    override fun onPersonalInfoClick() {
        sendProAppMenuUsageFunnelEdr(ProAppMenuUsageEdr.ProAppMenuActions.PersonalInfoClick)
        getNavigator().openPersonalInformation(context, PersonalInformationArg(getString(R.string.personal_information_title)))
        AnalyticsHelper.logScreenReport(getTracker(), PageViewReport.create(getAppContext(), "Üyelik Bilgilerim > Kişisel Bilgiler"))
    }

    override fun onEidsVerificationClick() {
        // If the fragment is detached, context is null and the click does nothing; inside the
        // block, requireContext cannot throw.
        context?.let {
            val intent = EidsActivity.newIntent(requireContext(), EidsActivityStartRoute.MY_ACCOUNT, null, null, null)
            it.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_account_membership_fragment_pro

    private fun sendProAppMenuUsageFunnelEdr(actions: ProAppMenuUsageEdr.ProAppMenuActions) {
        // Unlike the myInfo field, this reads the repository's current my-info at the moment of
        // each click.
        val isDtype = UserCapabilityUtil.isDtypeStore(ApiApplication.getInstance().userRepository.myInfoWrapperData.value)

        val proAppMenuUsageEdrRequest = ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest(actions, ProAppMenuUsageEdr.ProAppMenuPages.SubMenu, BaseActivity.getDeviceIdentifier(), isDtype)
        // Both callbacks are empty, so a failed event send has no effect on the navigation that
        // follows.
        servicesDataSource.sendProAppMenuUsage(proAppMenuUsageEdrRequest, object : BaseCallback<ProAppMenuUsageEdrResponse> {
            override fun onSuccess(data: ProAppMenuUsageEdrResponse?) {
                // Do nothing
            }

            override fun onError(error: Error?) {
                // Do nothing
            }
        })
    }
}
