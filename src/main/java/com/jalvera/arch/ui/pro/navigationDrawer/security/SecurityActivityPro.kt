/*
 * Hosts the security screen the same way as the other settings activities: on first creation it
 * adds a SecurityFragmentPro into R.id.B0 of layout b1, with title resource jB. Other screens
 * start it through newIntent.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.security


import com.jalvera.arch.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecurityActivityPro : BaseActivity() {
    @LayoutRes override fun getLayoutResId(): Int = R.layout.b1

    @StringRes override fun getTitleResId(): Int = R.string.jB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new fragment is added on first creation only; recreation restores the existing one.
        if (savedInstanceState == null) {
            addFragment(SecurityFragmentPro(), R.id.B0)
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, SecurityActivityPro::class.java)
        }
    }
}
