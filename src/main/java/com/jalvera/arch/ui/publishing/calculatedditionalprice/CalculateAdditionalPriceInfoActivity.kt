/*
 * Hosts CalculateAdditionalPriceInfoFragment and hands it the title and description carried as
 * intent extras. newIntent writes those extras under the same keys that onCreate reads back. The
 * menu's close item and the back press both finish the activity.
 */
package com.jalvera.arch.ui.publishing.calculatedditionalprice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalculateAdditionalPriceInfoActivity : Hilt_CalculateAdditionalPriceInfoActivity() {
    override fun getLayoutResId(): Int = R.layout.F0

    override fun getNavigationIconResId(): Int = 0

    override fun getTitleResId(): Int = R.string.vc

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extras on the intent, no fragment is added and the container stays empty.
        intent.extras?.let {
            addFragment(
                CalculateAdditionalPriceInfoFragment.newInstance(
                    it.getString("title_arg"),
                    it.getString("description_arg")
                ),
                R.id.am,
                CalculateAdditionalPriceInfoFragment::class.java.name
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.o, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The activity finishes, and false is returned instead of reporting the item as
            // consumed.
            R.id.A -> {
                finish()
                false
            }
            else -> super.onOptionsItemSelected(item)
        }


    /**
     * Back always finishes the activity without calling super, so no fragment back stack is popped
     * first.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {
        @JvmStatic
        fun newIntent(title: String?, desc: String?, context: Context) =
            Intent(context, CalculateAdditionalPriceInfoActivity::class.java)
                .putExtra("title_arg", title)
                .putExtra("description_arg", desc)
    }
}
