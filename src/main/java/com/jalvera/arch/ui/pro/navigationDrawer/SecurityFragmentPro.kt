/*
 * Shows the security settings screen and routes its taps. The binding gets this fragment as its
 * listener. A QR login info tap then opens an information view through the navigation controller,
 * and a forgot-password tap starts that activity.
 */
package com.jalvera.arch.ui.pro.navigationDrawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvera.R
import com.jalvera.arch.ui.BaseFragment
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordActivity
import com.jalvera.ui.browsing.BrowsingQrSearchActivity
import unnamed.SecurityListener
import unnamed.SecurityNavigationController
import unnamed.SecurityProBinding

class SecurityFragmentPro : BaseFragment(), SecurityListener {

    override fun getLayoutResId(): Int {
        return R.layout.activity_security_fragment_pro
    }

    override fun getTitle(): String {
        return "Ayarlar > Güvenlik"
    }

    /**
     * Built on first access, which is the first QR info tap, using the activity the fragment is
     * attached to at that moment; the !! throws if there is none.
     */
    val navigationController by lazy { SecurityNavigationController(activity!!) }

    lateinit var binding: SecurityProBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = SecurityProBinding.bind(
                inflater.inflate(R.layout.activity_security_fragment_pro, container, false)
        )
        binding.listener = this

        return binding.root
    }

    /**
     * The information view gets the QR login key from BrowsingQrSearchActivity together with the
     * message text from resources.
     */
    override fun onQrLoginInfoClick() {
        navigationController.showInformation(
                BrowsingQrSearchActivity.QR_LOGIN_INFORMATION,
                getString(R.string.qr_login_information_message)
        )
    }

    override fun onForgotPasswordClick() {
        startActivity(MyAccountForgetPasswordActivity.newIntent(context!!))
    }
}
