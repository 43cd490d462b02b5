/*
 * Hosts the showing form. newIntent packs an optional client, an optional showing and the form
 * open type into the intent, and onCreate reads them back. onCreate sets the toolbar subtitle to
 * the client's name in upper case. It picks the title and whether the up arrow shows from the open
 * type, and adds CustomerShowingFormFragment with the same three values. Activity results are
 * passed on to every fragment the fragment manager holds.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.model.realestateoffice.response.ClientsItem
import com.jalvera.model.realestateoffice.response.ShowingItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class CustomerShowingFormActivity : Hilt_CustomerShowingFormActivity() {

    companion object {

        /**
         * client and showingItem are put into the intent only when they are non-null, so onCreate
         * reads null for any value that was left out.
         */
        fun newIntent(
            context: Context,
            client: ClientsItem?,
            showingItem: ShowingItem?,
            formOpenType: FormOpenType
        ): Intent {
            return Intent(context, CustomerShowingFormActivity::class.java).apply {
                client?.let { putExtra("bundle_real_estate_client", client) }
                showingItem?.let { putExtra("bundle_showing_item", showingItem) }
                // Only the open type's int is passed. onCreate maps it back with
                // FormOpenType.Companion.fromType.
                putExtra("bundle_form_open_type", formOpenType.type)
            }
        }
    }



    override fun getLayoutId() = R.layout.F0

    fun getOptionsMenuResId() = 0

    override fun getMenuResId() = 0

    override fun getNavigationIconResId() = 0

    /**
     * Each fragment gets the same request code, result code and data after the base class has
     * handled them, so each fragment must check the request code itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the fragment. Adding it again would stack a
        // second copy, so only the toolbar is set up again then.
        run {
            val clientItem =
                intent.getParcelableExtra<ClientsItem>("bundle_real_estate_client")
            val showingItem = intent.getParcelableExtra<ShowingItem>("bundle_showing_item")
            // When the extra is missing, the form opens as CREATE.
            val formOpenType = intent.getIntExtra(
                "bundle_form_open_type",
                FormOpenType.CREATE.type
            )
            var userName = clientItem?.realEstateClient?.name
            // Locale.ROOT keeps the upper-casing the same whatever the device locale is. A client
            // without a name leaves the subtitle null.
            userName = userName?.uppercase(Locale.ROOT)
            setToolbarSubtitle(userName)
            val fragment = CustomerShowingFormFragment.newInstance(
                clientItem,
                showingItem,
                FormOpenType.Companion.fromType(formOpenType)
            )

            // CREATE and EDIT hide the up arrow and only VIEW shows it. Each type maps to its own
            // title string.
            val titleRes = when (FormOpenType.Companion.fromType(formOpenType)) {
                FormOpenType.CREATE -> {
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    R.string.vG
                }
                FormOpenType.EDIT -> {
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    R.string.wG
                }
                FormOpenType.VIEW -> {
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    R.string.xG
                }
            }
            setToolbarTitle(getString(titleRes))
            if (savedInstanceState == null) {
                // replace clears anything already in the R.id.am container before adding the form
                // fragment.
                supportFragmentManager.beginTransaction().replace(R.id.am, fragment).commit()
            }
        }
    }
}
