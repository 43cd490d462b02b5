/*
 * Opens the shopping campaign screen. newIntent stores the caller's origin string as an extra, and
 * the activity reads it lazily and passes it into ShoppingCampaignFragment on a fresh start.
 * Activity results that arrive here are handed on to every top-level fragment.
 */
package com.jalvera.arch.ui.shopping.fragment.campaign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShoppingCampaignActivity : Hilt_ShoppingCampaignActivity() {

    /**
     * This is read lazily so the intent is available; a missing extra becomes an empty string
     * instead of null.
     */
    private val comingFrom: String by lazy { intent.getStringExtra(EXTRA_COMING_FROM).orEmpty() }

    companion object {
        private const val EXTRA_COMING_FROM = "EXTRA_COMING_FROM"

        @JvmStatic
        fun newIntent(
            context: Context,
            comingFrom: String,
        ): Intent = Intent(context, ShoppingCampaignActivity::class.java)
            .putExtra(EXTRA_COMING_FROM, comingFrom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the restored fragment keeps the origin from its own saved arguments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.am, ShoppingCampaignFragment.newInstance(comingFrom))
                .commit()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only top-level fragments are reached, not nested children, and each gets every result,
        // so each must filter by requestCode itself.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getLayoutResId(): Int = R.layout.F0

    override fun getTitleResId(): Int = R.string.lC
}
