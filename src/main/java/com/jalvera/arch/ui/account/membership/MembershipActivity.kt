/*
 * Hosts MembershipFragment in the shared common layout under the membership title. The activity
 * also passes permission results on to its first fragment.
 */
package com.jalvera.arch.ui.account.membership

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class MembershipActivity : Hilt_MembershipActivity() {

    /**
     * Builds the intent that opens this activity; it carries no extras.
     */
    companion object {
        @JvmStatic
        fun newIntent(context: Context) =
            Intent(context, MembershipActivity::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common
    }

    override fun getTitleResId(): Int {
        return R.string.title_activity_membership
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation; on recreation the restored one is kept.
        if (savedInstanceState == null) {
            addFragment(MembershipFragment(), R.id.container)
        }
    }

    override
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first fragment in the manager gets the forwarded result, and nothing is
        // forwarded when the manager holds no fragments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.fragments.firstOrNull()
            ?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
