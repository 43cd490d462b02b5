/*
 * Hosts the permission screen: on first creation onCreate puts a PermissionFragmentPro into
 * container R.id.B0 of layout b1 and takes its title from string resource ms. Other screens start
 * it through newIntent.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.permission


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
class PermissionActivityPro : BaseActivity() {
    @LayoutRes override fun getLayoutResId(): Int = R.layout.b1

    @StringRes override fun getTitleResId(): Int = R.string.ms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation; after recreation the restored instance is kept.
        if (savedInstanceState == null) {
            addFragment(PermissionFragmentPro(), R.id.B0)
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, PermissionActivityPro::class.java)
        }
    }
}
