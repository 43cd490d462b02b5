/*
 * Opens the store-information screen. newIntent packs three Boolean flags into the intent under
 * fixed keys. onCreate reads them back under the same keys and passes them to
 * StoreInformationFragment, which it adds to container R.id.am. The keys must match on both sides,
 * and they also match the keys the fragment uses in its own arguments.
 */
package com.jalvera.arch.ui.pro.store.information

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationFragment
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreInformationActivity : Hilt_StoreInformationActivity() {

    override fun getLayoutResId(): Int = R.layout.F0

    override fun getTitleResId(): Int = R.string.oD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the intent has no extras, the whole block is skipped and no fragment is added.
        intent.extras?.let { bundle ->
            val storeCustomizationEnable: Boolean = bundle.getBoolean("isStoreManagementEnable")
            val subUserEdit: Boolean = bundle.getBoolean("isAddSubUserEnable")
            val paymentOption: Boolean = bundle.getBoolean("isPaymentInfoEnable")

            addFragment(
                StoreInformationFragment.newInstance(storeCustomizationEnable, subUserEdit, paymentOption),
                R.id.am
            )
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            storeCustomizationEnable: Boolean,
            subUserEdit: Boolean,
            paymentOption: Boolean
        ): Intent {
            // The three flags go in under the keys onCreate reads. Renaming a key on only one side
            // makes that flag read as false.
            return Intent(context, StoreInformationActivity::class.java).apply {
                putExtra("isStoreManagementEnable", storeCustomizationEnable)
                putExtra("isAddSubUserEnable", subUserEdit)
                putExtra("isPaymentInfoEnable", paymentOption)
            }
        }
    }
}
