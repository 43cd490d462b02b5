/*
 * Opens the usage reports screen. newIntent packs a product id and a date range into extras, and
 * onCreate puts a UsageReportsFragment into the fragment container with the two dates.
 */
package com.jalvera.arch.ui.corporate.usagereport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsageReportsActivity : Hilt_UsageReportsActivity() {

    companion object {
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_START_DATE = "EXTRA_START_DATE"
        private const val EXTRA_END_DATE = "EXTRA_END_DATE"

        /**
         * JvmStatic lets Java callers write UsageReportsActivity.newIntent. Null dates are stored
         * as null extras and come back as null.
         */
        @JvmStatic
        fun newIntent(context: Context?, productId: Int, startDate: String?, endDate: String?): Intent =
            Intent(context, UsageReportsActivity::class.java)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_START_DATE, startDate)
                .putExtra(EXTRA_END_DATE, endDate)
    }

    override fun getLayoutResId(): Int = R.layout.activity_fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first creation adds the fragment; after recreation the fragment manager
        // restores the one already there.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    UsageReportsFragment.newInstance(
                        intent.getStringExtra(EXTRA_START_DATE),
                        intent.getStringExtra(EXTRA_END_DATE)
                    )
                )
                .commit()
        }
    }
}
