/*
 * Hosts the top settings screen: on first creation it adds a SettingsFragmentPro into R.id.B0 of
 * layout b1, titled by resource aC. It extends Hilt_SettingsActivityPro rather than BaseActivity,
 * yet still overrides the same layout and title methods.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivityPro : Hilt_SettingsActivityPro() {
    @LayoutRes override fun getLayoutResId(): Int = R.layout.b1

    @StringRes override fun getTitleResId(): Int = R.string.aC

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added on first creation; recreation restores it.
        if (savedInstanceState == null) {
            addFragment(SettingsFragmentPro(), R.id.B0)
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, SettingsActivityPro::class.java)
        }
    }
}
