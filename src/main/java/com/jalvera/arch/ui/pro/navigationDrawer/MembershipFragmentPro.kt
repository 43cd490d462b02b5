/*
 * Shows the membership screen of the navigation drawer and handles its two entries. onCreateView
 * inflates the layout into a binding and sets this fragment as the binding's listener, so taps
 * come back as onPersonalInfoClick or onMobilePhoneClick. Each tap first reports its menu action
 * through logMenuUsage and the data source, then starts the matching activity.
 */
package com.jalvera.arch.ui.pro.navigationDrawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvera.R
import com.jalvera.arch.model.edr.ProAppMenuUsageEdr
import com.jalvera.arch.ui.BaseFragment
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity
import com.jalvera.ui.accountmng.AccountMngPersonalInformationActivity
import unnamed.AnalyticsProvider
import unnamed.AnalyticsTracker
import unnamed.MembershipProBinding
import unnamed.ProMembershipListener
import unnamed.ProServicesDataSource
import unnamed.ScreenNameBuilder

class MembershipFragmentPro : BaseFragment(), ProMembershipListener {

    override fun getLayoutResId(): Int {
        return R.layout.activity_account_membership_fragment_pro
    }

    override fun getTitle(): String {
        return "Üyelik Bilgilerim"
    }

    /**
     * Must be assigned before any click arrives, because logMenuUsage reads it and an unset
     * lateinit property throws on access.
     */
    lateinit var servicesDataSource: ProServicesDataSource

    lateinit var binding: MembershipProBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MembershipProBinding.bind(
            inflater.inflate(R.layout.activity_account_membership_fragment_pro, container, false)
        )
        binding.listener = this

        return binding.root
    }

    /**
     * The screen is tracked after the activity starts, under a name that ScreenNameBuilder makes
     * from getScreenNamePrefix and the submenu path.
     */
    override fun onPersonalInfoClick() {
        logMenuUsage(ProAppMenuUsageEdr.ProAppMenuActions.PersonalInfoClick)
        startActivity(AccountMngPersonalInformationActivity.newIntent(requireContext()))
        AnalyticsTracker.trackScreen(
            getApplication() as AnalyticsProvider,
            ScreenNameBuilder.create(getScreenNamePrefix(), "Üyelik Bilgilerim > Kişisel Bilgiler")
        )
    }

    /**
     * The request carries the action's enum name, the SubMenu page name and the tracking id, and
     * its outcome goes to a new ProAppMenuUsageCallback.
     */
    fun logMenuUsage(menuAction: ProAppMenuUsageEdr.ProAppMenuActions) {
        val request = ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest(
            menuAction.name,
            ProAppMenuUsageEdr.ProAppMenuPages.SubMenu.name,
            getTrackingId()
        )
        servicesDataSource.sendProAppMenuUsage(request, ProAppMenuUsageCallback())
    }

    override fun onMobilePhoneClick() {
        logMenuUsage(ProAppMenuUsageEdr.ProAppMenuActions.MobilePhoneClick)
        startActivity(
            MobileApprovementActivity.newIntent(
                requireContext(),
                1,
                null,
                false,
                "",
                ""
            )
        )
    }
}
