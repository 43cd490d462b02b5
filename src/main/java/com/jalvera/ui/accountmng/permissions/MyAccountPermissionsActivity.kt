/*
 * Reads a ScreenType from the launching intent, sets the matching title and puts the matching
 * fragment into fragment_container. newInstance builds that intent by storing the enum as a
 * Serializable extra under EXTRA_SCREEN_TYPE, and onCreate reads it back from the same key.
 */
package com.jalvera.ui.accountmng.permissions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.jalvera.R
import com.jalvera.ui.accountmng.permissions.notification.MobileNotificationPermissionsFragment
import com.jalvera.ui.accountmng.permissions.readunread.ReadUnreadInfoFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts one of the permission screens of the account: the read/unread info or the mobile
 * notification permissions, as the intent's screen type says.
 */
@AndroidEntryPoint
class MyAccountPermissionsActivity : Hilt_MyAccountPermissionsActivity<MyAccountPermissionsActivity>() {

  /**
   * Passed through the intent as a Serializable, which every Kotlin enum is.
   */
  enum class ScreenType {
    TYPE_UNREAD_INFO,
    TYPE_MOBILE_NOTIFICATION_PERMISSIONS,
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    // Called before super.onCreate, so the setting is in place while the base class's onCreate
    // runs.
    setUseNavigationDrawer(false)
    super.onCreate(savedInstanceState)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    setContentView(R.layout.activity_fragment_container)
    // A missing extra, or one of another type, falls back to TYPE_UNREAD_INFO.
    val screenType = intent.getSerializableExtra(EXTRA_SCREEN_TYPE) as? ScreenType ?: ScreenType.TYPE_UNREAD_INFO
    // This when has no else branch, so a new ScreenType constant needs a branch here or the code
    // will not compile.
    val fragment: Fragment =
      when (screenType) {
        ScreenType.TYPE_UNREAD_INFO -> {
          setTitle(R.string.read_unread_info_title)
          ReadUnreadInfoFragment.newInstance()
        }
        ScreenType.TYPE_MOBILE_NOTIFICATION_PERMISSIONS -> {
          setTitle(R.string.Wd)
          MobileNotificationPermissionsFragment.newInstance()
        }
      }
    // This runs on every onCreate, so after recreation a new fragment replaces the one that was
    // restored; commitAllowingStateLoss lets the commit through even after state was saved.
    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // Home calls onBackPressed and then still passes the item to the superclass, whose result is
      // returned.
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  companion object {
    private const val EXTRA_SCREEN_TYPE = "EXTRA_SCREEN_TYPE"

    @JvmStatic
    fun newInstance(context: Context, screenType: ScreenType): Intent =
      Intent(context, MyAccountPermissionsActivity::class.java).putExtra(EXTRA_SCREEN_TYPE, screenType)
  }
}
