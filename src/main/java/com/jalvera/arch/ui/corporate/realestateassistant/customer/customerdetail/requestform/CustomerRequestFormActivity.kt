/*
 * Hosts the customer request form. It reads a client, an optional request and an open-type code
 * from the launching intent. From these it picks a title, an up-button setting and a
 * CustomerRequestFormFragment for create, view or edit, and it shows the client's name as the
 * subtitle. Callers build the intent with newIntent, which writes the same keys that onCreate
 * reads back. Results delivered to the activity are passed on to every attached fragment, so the
 * form fragment receives them as well.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.model.realestateoffice.entity.RequestsItem
import com.jalvera.model.realestateoffice.response.ClientsItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class CustomerRequestFormActivity : Hilt_CustomerRequestFormActivity() {
    /**
     * Filled from the intent in onCreate and null until then; requestItem stays null when the
     * launcher passed no request.
     */
    var requestItem: RequestsItem? = null
    var clientsItem: ClientsItem? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_customer_request_form
    }

    override fun getMenuResId(): Int {
        return 0
    }

    override fun getToolbarId(): Int {
        return 0
    }

     fun getFooterResId(): Int {
        return 0
    }

    /**
     * After the base handling, each currently attached fragment gets the same request code, result
     * code and data, so the form fragment sees results delivered here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment, so committing a new one would
        // stack a duplicate; only the toolbar is set up again then.
        run {
            clientsItem = intent.getParcelableExtra(BUNDLE_REAL_ESTATE_CLIENT)
            requestItem = intent.getParcelableExtra(BUNDLE_REAL_ESTATE_REQUEST_ITEM)
            // A missing open-type extra falls back to the code of CREATE.
            val formOpenType = intent.getIntExtra(
                BUNDLE_REQUEST_FORM_OPEN_TYPE,
                FormOpenType.CREATE.type
            )
            val title: String?
            val fragment: CustomerRequestFormFragment

            // Only VIEW enables the up arrow, while CREATE and EDIT hide it; VIEW and EDIT also
            // hand the possibly null request to the fragment, and CREATE does not.
            when (FormOpenType.Companion.fromType(formOpenType)) {
                FormOpenType.CREATE -> {
                    title = getString(R.string.customer_request_form_create_title)
                    // The client is required: the non-null assertion throws if the intent lacks
                    // the client extra, which newIntent always writes.
                    fragment = CustomerRequestFormFragment.newInstance(
                        clientsItem!!,
                        FormOpenType.Companion.fromType(formOpenType)
                    )
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                }
                FormOpenType.VIEW -> {
                    title = getString(R.string.customer_request_form_view_title)
                    fragment = CustomerRequestFormFragment.newInstance(
                        clientsItem!!,
                        FormOpenType.Companion.fromType(formOpenType),
                        requestItem
                    )
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
                FormOpenType.EDIT -> {
                    title = getString(R.string.customer_request_form_edit_title)
                    fragment = CustomerRequestFormFragment.newInstance(
                        clientsItem!!,
                        FormOpenType.Companion.fromType(formOpenType),
                        requestItem
                    )
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                }
            }
            // Locale.ROOT keeps the upper-casing independent of the device language; a null title
            // or a missing client name passes null on.
            setToolbarTitle(title?.uppercase(Locale.ROOT))
            setToolbarSubtitle(clientsItem?.realEstateClient?.name?.uppercase(Locale.ROOT))

            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit()
            }
        }
    }

    companion object {
        private const val BUNDLE_REAL_ESTATE_CLIENT = "bundle_real_estate_client"
        private const val BUNDLE_REQUEST_FORM_OPEN_TYPE = "bundle_request_form_open_type"
        private const val BUNDLE_REAL_ESTATE_REQUEST_ITEM = "bundle_real_estate_request_item"

        /**
         * Builds the launch intent; openType is stored as its int code and read back in onCreate
         * through fromType.
         */
        fun newIntent(
            context: Context,
            openType: FormOpenType,
            clientsItem: ClientsItem,
            requestItem: RequestsItem? = null
        ): Intent {
            val intent = Intent(context, CustomerRequestFormActivity::class.java)

            intent.putExtra(BUNDLE_REQUEST_FORM_OPEN_TYPE, openType.type)
            intent.putExtra(BUNDLE_REAL_ESTATE_CLIENT, clientsItem)
            // No extra is written for a null request, so onCreate then reads null for it.
            if (requestItem != null) {
                intent.putExtra(BUNDLE_REAL_ESTATE_REQUEST_ITEM, requestItem)
            }
            return intent
        }
    }
}
