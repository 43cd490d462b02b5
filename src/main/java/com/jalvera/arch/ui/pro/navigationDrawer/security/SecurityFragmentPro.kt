/*
 * Shows the security menu with two actions. onCreateView inflates C1, binds it and sets this
 * fragment as securityView, so the layout's bound actions reach openQrLogin and
 * openChangePassword. openQrLogin asks the navigator for the QR search screen in login mode, and
 * openChangePassword starts the password screen directly.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.security


import com.jalvera.arch.ui.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.jalvera.R
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordActivity
import com.jalvera.databinding.ActivitySecurityFragmentProBinding
import com.jalvera.ui.browsing.BrowsingQrSearchActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecurityFragmentPro : BaseFragment(), SecurityViewPro {

    lateinit var binding: ActivitySecurityFragmentProBinding

    @LayoutRes public override fun getLayoutResId(): Int = R.layout.C1

    override fun getTitle(): String {
            return "Ayarlar > Güvenlik"
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.C1, container, false)
        binding = ActivitySecurityFragmentProBinding.bind(view)
        // Sets the binding variable so the layout's handlers call methods on this fragment.
        binding.securityView = this


        return binding.root
    }

    override fun openQrLogin() {
        navigator.openQrSearch(
            requireActivity(),
            BrowsingQrSearchActivity.QR_LOGIN_ACTION,
            getString(R.string.Bw)
        )
    }

    override fun openChangePassword() {
        // Unlike the QR action, this uses context!!, so it throws if called while the fragment is
        // detached.
        startActivity(MyAccountForgetPasswordActivity.newIntentForDirectChangePassword(context!!))
    }
}
