package com.jalvera.arch.ui.pro.navigationDrawer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.jalvera.R
import com.jalvera.ui.accountmng.permissions.readunread.ReadUnreadInfoFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadUnreadInfoActivityPro : Hilt_ReadUnreadInfoActivityPro<ReadUnreadInfoActivityPro>() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Turned off before super.onCreate so the base activity sees the flag while it sets up its
        // layout.
        setUseNavigationDrawer(false)
        super.onCreate(savedInstanceState)
        // Up arrow in the action bar; the home item is routed to onBackPressed below.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setContentView(R.layout.activity_fragment_container)
        setTitle(R.string.read_unread_info_title)
        // Replace rather than add, so a recreated activity does not stack a second fragment in the
        // container.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, ReadUnreadInfoFragment.newInstance())
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Back is triggered and the event still falls through to super, which may handle home
            // too.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ReadUnreadInfoActivityPro::class.java)
        }
    }
}
