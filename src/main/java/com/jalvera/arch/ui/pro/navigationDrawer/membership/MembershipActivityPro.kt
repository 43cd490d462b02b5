/*
 * Hosts the membership screen by placing a new MembershipFragmentPro into the shared pro fragment
 * container, and gives its base activity the container layout and membership title.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.membership

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MembershipActivityPro : Hilt_MembershipActivityPro() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // savedInstanceState is not checked, so every creation, including recreation, places a
        // fresh fragment instance.
        replaceFragment(MembershipFragmentPro(), R.id.pro_fragment_container)
    }

    override fun getLayoutId(): Int = R.layout.activity_pro_fragment_container

    override fun getTitleResId(): Int = R.string.membership_pro_title

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, MembershipActivityPro::class.java)
            return intent
        }
    }
}
