/*
 * Hosts the success screen shown after a customer request is saved. newIntent puts the saved
 * request model into the launching intent under the fragment's argument key, and onCreate reads it
 * back and places CustomerRequestSuccessFragment in the container. Activity results are passed on
 * to the hosted fragments.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.model.realestateoffice.entity.SaveCustomerRequestModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerRequestSuccessActivity : Hilt_CustomerRequestSuccessActivity() {

    override fun getLayoutResId() = R.layout.activity_customer_request_success

    override fun getNavigationIconResId() = 0

    override fun getTitleResId() = R.string.customer_request_success_title

    override fun getMenuResId(): Int = R.menu.menu_customer_request_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself and adding it again would stack a second copy. If the extra is missing,
        // no fragment is added.
        if (savedInstanceState == null) {
            intent.getParcelableExtra<SaveCustomerRequestModel>(CustomerRequestSuccessFragment.BUNDLE_SAVE_CUSTOMER_REQUEST_DATA)?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, CustomerRequestSuccessFragment.newInstance(it))
                    .commit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to every hosted fragment
        supportFragmentManager?.fragments?.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        /**
         * Uses the same key the fragment uses for its own arguments, so onCreate can hand the
         * parcelable straight to newInstance.
         */
        fun newIntent(context: Context, saveRequestModel: SaveCustomerRequestModel): Intent {
            return Intent(context, CustomerRequestSuccessActivity::class.java)
                .putExtra(CustomerRequestSuccessFragment.BUNDLE_SAVE_CUSTOMER_REQUEST_DATA, saveRequestModel)
        }
    }
}
