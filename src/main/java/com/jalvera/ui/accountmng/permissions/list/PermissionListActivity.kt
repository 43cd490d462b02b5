/*
 * Shows a list of three account settings entries and sends each tap to the matching screen; the
 * companion's handleItemClick holds the routing, and onCreate wires it to the adapter.
 */
package com.jalvera.ui.accountmng.permissions.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.arch.ui.account.membership.MembershipAdapter
import com.jalvera.databinding.ActivityPermissionListBinding
import com.jalvera.model.account.base.entity.OtherListItem
import com.jalvera.ui.accountmng.permissions.MyAccountPermissionsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionListActivity : Hilt_PermissionListActivity<PermissionListActivity>() {
  private lateinit var binding: ActivityPermissionListBinding

  private lateinit var adapter: MembershipAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    setUseNavigationDrawer(false)
    super.onCreate(savedInstanceState)
    getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
    binding = ActivityPermissionListBinding.inflate(getLayoutInflater())
    setContentView(binding.root)
    setTitle(com.jalvera.R.string.ms)
    // This order is the display order of the rows.
    val menuItems =
      listOf(
        OtherListItem.NOTIFICATION_PREFERENCES,
        OtherListItem.UNREAD_INFO,
        OtherListItem.MOBILE_NOTIFICATION,
      )
    // The adapter reports the tapped OtherListItem, which handleItemClick turns into navigation
    // from this activity.
    adapter = MembershipAdapter(menuItems) { item -> handleItemClick(this, item) }
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.recyclerView.adapter = adapter
  }

  /**
   * The toolbar's up arrow triggers back navigation; the call still falls through to super, whose
   * result is returned.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  companion object {

    @JvmStatic
    fun newInstance(context: Context): Intent =
      Intent(context, PermissionListActivity::class.java)

    /**
     * UNREAD_INFO and MOBILE_NOTIFICATION open MyAccountPermissionsActivity with their screen
     * type; an item without an intent reaches the second when, where NOTIFICATION_PREFERENCES
     * opens push preferences through the app navigator and any other item closes this activity.
     */
    fun handleItemClick(
      context: PermissionListActivity,
      item: OtherListItem,
    ) {
      val intent =
        when (item) {
          OtherListItem.UNREAD_INFO ->
            MyAccountPermissionsActivity.newInstance(
              context,
              MyAccountPermissionsActivity.ScreenType.TYPE_UNREAD_INFO,
            )
          OtherListItem.MOBILE_NOTIFICATION ->
            MyAccountPermissionsActivity.newInstance(
              context,
              MyAccountPermissionsActivity.ScreenType.TYPE_MOBILE_NOTIFICATION_PERMISSIONS,
            )
          else -> null
        }
      if (intent != null) {
        context.startActivity(intent)
      } else {
        when (item) {
          OtherListItem.NOTIFICATION_PREFERENCES ->
            context.appNavigatorProvider.openPushNotificationPreferences(context)
          else -> context.finish()
        }
      }
    }
  }
}
