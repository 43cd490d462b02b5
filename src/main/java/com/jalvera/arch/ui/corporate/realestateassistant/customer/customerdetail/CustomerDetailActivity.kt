/*
 * Shows one client's details. The client comes as a parcelable extra, which newIntent writes and
 * onCreate reads. The client's name and mobile number go in the toolbar, and the client is handed
 * to a CustomerDetailFragment in the container. Activity results are passed to every attached
 * fragment, which forwards them to its tabs.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.model.realestateoffice.response.ClientsItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class CustomerDetailActivity : Hilt_CustomerDetailActivity() {

     fun getTabCount() = 1

    override fun getMenuResId() = 0

    override fun getTitleResId() = 0

    override fun getLayoutId() = R.layout.F0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so adding it again would stack a duplicate. The title and subtitle are set
        // on every creation.
        run {
            // The key must match the one newIntent writes. If the extra is missing, the title and
            // subtitle become null and no fragment is added.
            val clientsItem = intent.getParcelableExtra<ClientsItem>("bundle_real_estate_client")
            // Locale.ROOT makes the upper-casing the same on every device, so it does not depend
            // on locale rules such as the Turkish dotted i.
            val clientsNameUppercase = clientsItem?.realEstateClient?.name?.uppercase(Locale.ROOT)
            setToolbarTitle(clientsNameUppercase)
            val clientPhone = clientsItem?.realEstateClient?.mobilePhone
            setToolbarSubtitle(clientPhone)
            if (savedInstanceState == null) clientsItem?.let {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.am, CustomerDetailFragment.newInstance(clientsItem))
                    .commit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        // Calls onActivityResult on every fragment the manager holds, whatever the request code,
        // so each one must ignore results it did not ask for.
        fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    companion object {

        /**
         * Puts the client under the same key that onCreate reads back.
         */
        fun newIntent(context: Context, client: ClientsItem) = Intent(context, CustomerDetailActivity::class.java)
            .apply {
                putExtra("bundle_real_estate_client", client)
            }
    }
}
