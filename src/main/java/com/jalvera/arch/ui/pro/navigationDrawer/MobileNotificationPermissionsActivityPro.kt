/*
 * Shows MobileNotificationPermissionsFragment on a screen without the navigation drawer, with an
 * up arrow that acts as back. The fragment is placed during onCreate, and newIntent builds the
 * explicit intent that opens this activity.
 */
package com.jalvera.arch.ui.pro.navigationDrawer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.jalvera.R
import com.jalvera.ui.accountmng.messages.MobileNotificationPermissionsFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity to handle mobile notification permissions, holds
 * [com.jalvera.ui.accountmng.messages.MobileNotificationPermissionsFragment]
 */
@AndroidEntryPoint
class MobileNotificationPermissionsActivityPro :
    Hilt_MobileNotificationPermissionsActivityPro<MobileNotificationPermissionsActivityPro>() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        setUseNavigationDrawer(false)
        super.onCreate(savedInstanceState)
        // The !! throws NullPointerException if no action bar exists after super.onCreate.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setContentView(R.layout.b1)
        setTitle(R.string.Wd)
        // commitAllowingStateLoss does not throw when the activity state is already saved, but
        // then the replacement can be lost if the activity is later restored.
        supportFragmentManager.beginTransaction().replace(
            R.id.B0,
            MobileNotificationPermissionsFragment.newInstance()
        )
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is handled as a back press, and the return value still comes from super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            // The intent carries no extras.
            return Intent(context, MobileNotificationPermissionsActivityPro::class.java)
        }
    }
}
