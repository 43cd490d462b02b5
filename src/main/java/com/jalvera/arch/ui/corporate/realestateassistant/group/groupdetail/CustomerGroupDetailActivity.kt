/*
 * Hosts the customer group detail screen. On first creation it reads a CategoriesItem from the
 * launching intent, shows the group name in upper case as the toolbar title, and puts a
 * CustomerGroupDetailFragment for that group into the container. Activity results and the home/up
 * item are passed on to every attached fragment. newIntent builds the launching intent and stores
 * the item under the same extra key that onCreate reads.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.jalvera.R
import com.jalvera.model.realestateoffice.entity.CategoriesItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class CustomerGroupDetailActivity : Hilt_CustomerGroupDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment itself and a replace here would discard it.
        if (savedInstanceState == null) {
            val group: CategoriesItem? =
                intent.getParcelableExtra<CategoriesItem>("bundle_customer_group")
            // A missing group or name gives a null title; Locale.ROOT keeps the upper-casing the
            // same on every device locale.
            val title = group?.clientCategory?.name?.uppercase(Locale.ROOT)
            setToolbarTitle(title)

            group?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.am, CustomerGroupDetailFragment.newInstance(it)).commit()
            }
        }
    }

    fun getHomeMode() = 1

    fun getToolbarMode() = 0

    override fun getLayoutId(): Int = R.layout.F0

    override fun getMenuResId(): Int = R.menu.t

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment receives every result, so each fragment must check the request code
        // itself.
        supportFragmentManager?.fragments?.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home/up item is passed on; the fragments' return values are ignored and the
        // base handling still runs afterwards.
        if (android.R.id.home == item.itemId) {
            supportFragmentManager.fragments.forEach { fragment ->
                fragment.onOptionsItemSelected(item)
            }
        }
        return super.onOptionsItemSelected(item)
    }


    companion object {
        fun newIntent(context: Context, categoriesItem: CategoriesItem): Intent {
            val intent = Intent(context, CustomerGroupDetailActivity::class.java).apply {
                // This key must match the one read in onCreate.
                putExtra("bundle_customer_group", categoriesItem)
            }
            return intent
        }
    }
}
